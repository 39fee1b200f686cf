/*
 * A single callback that receives the selected position as a string.
 */
package app.calc.listener;

public interface SelectListener {
	public void onSelect(String position);
}
