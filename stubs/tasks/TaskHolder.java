package tasks;

/** Stand-in for the Adivery ad SDK, which can't be had here: a task holder. */
public class TaskHolder {
}
