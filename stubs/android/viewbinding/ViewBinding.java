/*
 * Stand-in for android.viewbinding.ViewBinding, the one-method interface that the data binding
 * runtime's ViewDataBinding implements. No served artifact holds it for the support-library era.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
