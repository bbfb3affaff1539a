package app.fragment;

/** A fragment as its view observer sees it: whether it shows as a dialog. */
public final class FragmentView {
    public final String tag;
    public boolean showsDialog;

    public FragmentView(String tag, boolean showsDialog) {
        this.tag = tag;
        this.showsDialog = showsDialog;
    }

    @Override
    public String toString() {
        return "FragmentView{" + tag + "}";
    }
}
