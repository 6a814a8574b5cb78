/* Stand-in for LitePal's DataSupport, the model base class: not served here. No caller saves or
 * finds rows, so it has no members. */
package org.litepal.crud;

public class DataSupport {
}
