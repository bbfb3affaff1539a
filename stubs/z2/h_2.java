package z2;

/** Stand-in for Play services' task, which can't be had here: a result that comes later. */
public abstract class h_2 {
}
