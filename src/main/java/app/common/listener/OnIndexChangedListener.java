/*
 * Callback that receives the new position as an int when an index changes.
 */
package app.common.listener;

public interface OnIndexChangedListener {

  void onIndexChanged(int position);
}
