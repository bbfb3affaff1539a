package services;

/** Stand-in for Firebase's component services, which can't be had here: a plain marker. */
public interface ServiceHolder {
}
