/*
 * Stand-in for android.databinding.DataBindingComponent, which the binding compiler generates in
 * an app. With only static binding adapters it is this empty interface.
 */
package android.databinding;

public interface DataBindingComponent {
}
