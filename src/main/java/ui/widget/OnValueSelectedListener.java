/*
 * Callback that receives the chosen picker position and its displayed text.
 */
package ui.widget;

public interface OnValueSelectedListener {
   void onValueSelected(int positionIndex, String selectedValue);
}
