package app.integrity;

/** A module of the security checks; the same as Task. */
public interface CheckModule extends Task {
}
