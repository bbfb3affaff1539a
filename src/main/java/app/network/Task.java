package app.network;

import app.integrity.CheckResult;

/** A check that runs once and tells what it found. */
public interface Task {

    CheckResult run();
}
