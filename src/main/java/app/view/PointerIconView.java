package app.view;

import android.view.PointerIcon;

/** A view whose mouse pointer icon can be set. */
public interface PointerIconView {

    void setPointerIcon(PointerIcon icon);
}
