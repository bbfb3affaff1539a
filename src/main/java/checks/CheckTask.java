package checks;

/** A check run by EnvironmentChecks; the same as app.network.Task. */
public interface CheckTask extends app.network.Task {
}
