/*
 * Stand-in for the simulation library's ControlElement: one element of a view. A property value
 * "%call()%" or "%name%" is computed again at every update, a variable name binds the property to
 * that variable, a "quoted" text or any other value is a literal. This class sets the properties
 * that Swing components and drawables share; its subclasses set their own.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "actionOn", "actionOff", "dragaction", "onExit", "_ejs_SecondAction_");
  private static final List<String> BINDABLE = Arrays.asList("variable", "x", "y", "sizex", "sizey", "angle", "visible", "enabled",
    "minimumX", "maximumX", "minimumY", "maximumY", "minimum", "maximum", "maxpoints", "active", "connected", "stroke");

  protected EjsControl group;
  final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> computed = new LinkedHashMap<String, String>();
  private String position;

  /** The Swing component or drawable of this element. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      computed.put(property, value.substring(1, value.length() - 1));
      setValue(property, group.evaluate(computed.get(property)));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) setValue(property, value.substring(1, value.length() - 1));
    else if (BINDABLE.contains(property) && value.matches("[A-Za-z_]\\w*") && !value.equals("true") && !value.equals("false")) {
      bound.put(property, value);
      setValue(property, group.getValue(value));
    }
    else setValue(property, value);
    return this;
  }

  /** Sets the bound and computed properties from the current values. */
  public void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) setValue(entry.getKey(), group.getValue(entry.getValue()));
    for (Map.Entry<String, String> entry : computed.entrySet()) setValue(entry.getKey(), group.evaluate(entry.getValue()));
  }

  /** Clears the data the element has gathered. */
  public void initialize() { }

  /** The user changed this element to value: writes its variable and runs the named action. */
  protected void fire(Object value, String action) {
    group.userChanged(this, value == null ? null : bound.get("variable"), value, action);
  }

  /** The container that holds the children of this element. */
  protected Container container() { return (Container) getObject(); }

  protected void addChild(ControlElement child) {
    container().add((Component) child.getObject(), child.position);
    container().revalidate();
  }

  protected void setValue(String property, Object value) {
    Object object = getObject();
    if ("parent".equals(property)) group.getElement(value.toString()).addChild(this);
    else if ("position".equals(property)) position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1);
    else if (object instanceof InteractiveElement) {
      InteractiveElement element = (InteractiveElement) object;
      switch (property) {
        case "x": element.x = toDouble(value); break;
        case "y": element.y = toDouble(value); break;
        case "sizex": element.sizex = toDouble(value); break;
        case "sizey": element.sizey = toDouble(value); break;
        case "visible": element.visible = toBoolean(value); break;
        case "color": element.color = toColor(value); break;
        case "stroke": element.stroke = (float) toDouble(value); break;
        default: break;
      }
    }
    else if (object instanceof Component) {
      Component component = (Component) object;
      switch (property) {
        case "visible": component.setVisible(toBoolean(value)); break;
        case "enabled": component.setEnabled(toBoolean(value)); break;
        case "background": component.setBackground(toColor(value)); break;
        case "foreground": component.setForeground(toColor(value)); break;
        case "location": component.setLocation(toInts(value)[0], toInts(value)[1]); break;
        case "size":
          Dimension size = new Dimension(toInts(value)[0], toInts(value)[1]);
          if (component instanceof Window) component.setSize(size);
          else ((JComponent) component).setPreferredSize(size);
          break;
        case "layout":
          String[] layout = value.toString().split("[:,]");
          if ("border".equals(layout[0])) container().setLayout(new BorderLayout());
          else if ("hbox".equals(layout[0])) container().setLayout(new BoxLayout(container(), BoxLayout.X_AXIS));
          else if ("grid".equals(layout[0])) container().setLayout(new GridLayout(toInts(layout[1])[0], toInts(layout[2])[0], toInts(layout[3])[0], toInts(layout[4])[0]));
          break;
        default: break;
      }
    }
  }

  public static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    return value == null ? 0 : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour "r,g,b[,a]" or a name of java.awt.Color, in any case, such as DARKGRAY or lightGray. */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] parts = toInts(text);
      return new Color(parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        }
        catch (IllegalAccessException exception) {
          throw new IllegalStateException(exception);
        }
      }
    }
    throw new IllegalArgumentException("No colour " + text);
  }

  private static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
  }
}
