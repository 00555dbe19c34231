/*
 * Stand-in for the simulation library's JSliderDouble: a JSlider over a range of doubles, with its
 * value shown in its border through a DecimalFormat pattern. With "closest" ticks each position of
 * the slider is a tick. Values set by the program notify no listener; a move of the knob does.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
  double minimum, maximum = 1, value;
  int ticks;
  boolean closest;
  DecimalFormat format;
  private boolean setting;

  public JSliderDouble() {
    super(0, 1000, 0);
  }

  public double getDoubleValue() { return value; }

  /** Sets the value as the program does, so no listener is notified. */
  void setDoubleValue(double newValue) {
    setting = true;
    boolean tickScale = closest && ticks > 1;
    setMaximum(tickScale ? ticks - 1 : 1000);
    setMajorTickSpacing(1);
    setPaintTicks(tickScale);
    setValue(maximum == minimum ? 0 : (int) Math.round((newValue - minimum) / (maximum - minimum) * getMaximum()));
    setting = false;
    value = newValue;
    showValue();
  }

  /** Recomputes the double value from the knob's position; a user's move notifies the listeners. */
  @Override
  protected void fireStateChanged() {
    if (setting) return;
    value = minimum + (maximum - minimum) * getValue() / getMaximum();
    showValue();
    super.fireStateChanged();
  }

  void showValue() {
    if (format == null) return;
    String text = format.format(value);
    if (getBorder() instanceof TitledBorder && ((TitledBorder) getBorder()).getTitle().equals(text)
      && getForeground().equals(((TitledBorder) getBorder()).getTitleColor())) return;
    TitledBorder border = BorderFactory.createTitledBorder(text);
    border.setTitleColor(getForeground());
    setBorder(border);
  }
}
