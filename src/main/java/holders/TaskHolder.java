package holders;

import receivers.EventSinkWrapper;

/** A task and the owner whose sink it reports to. */
public final class TaskHolder {
    public final Owner owner;

    public TaskHolder(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public EventSinkWrapper sink;
    }
}
