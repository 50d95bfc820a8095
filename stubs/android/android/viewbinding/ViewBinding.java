/*
 * Stand-in for androidx's android.viewbinding.ViewBinding (the viewbinding artifact is served at
 * no version): the one-method interface that the data-binding runtime's ViewDataBinding
 * implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    /** The root view of the bound layout. */
    View getRoot();
}
