/*
 * Stand-in for the simulation library's EjsControl: the group of a view's elements. It holds the
 * view's variables, binds element properties to them, calls the actions the elements name by
 * reflection, and on update() pushes the model's values into the elements.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Method> methods = new HashMap<String, Method>();
  private boolean updateSimulation = true;

  /**
   * The window named _replaceName is shown inside _replaceOwnerFrame by the applet's
   * captureWindow(), so the group itself keeps neither.
   */
  public EjsControl(Simulation _simulation, String _replaceName, Frame _replaceOwnerFrame) { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** The jnlp code base: nothing is loaded from it in this stand-in. */
  public void setUserCodebase(URL codebase) { }

  /** Adds the elements' entries to the popup menus, which this stand-in does not have. */
  public void addElementsMenuEntries() { }

  /** While false, changes made in the elements do not reach the simulation. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(action);
  }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public void setValue(String name, String value) { values.put(name, value); }

  public Object getValue(String name) { return values.get(name); }

  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public String getString(String name) {
    Object value = values.get(name);
    return value == null ? "" : value.toString();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Pushes the model's values, refreshes every bound and computed property, and repaints. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  /** Clears the data the elements have gathered, such as the points of traces. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() { initialize(); }

  /** Runs the listener of a variable: the view reads the variable into the model. */
  public void apply(String variable) { read(variable); }

  public void updateAfterModelAction() { update(); }

  public void read(String variable) { }

  public void blockVariable(String variable) { }

  public void propagateValues() { }

  /** A change the user made in an element: the variable, its listeners, the action, the second action. */
  void userChanged(ControlElement element, String variable, Object value, String action) {
    if (variable != null) values.put(variable, value);
    if (!updateSimulation) return;
    if (variable != null) {
      blockVariable(variable);
      for (String listener : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(listener);
    }
    invoke(element.actions.get(action));
    invoke(element.actions.get("_ejs_SecondAction_"));
  }

  /** The value of "name", or of a call "target.method()" or "method(\"text\")" on a target or on this group. */
  Object evaluate(String expression) {
    return expression.endsWith(")") ? invoke(expression) : values.get(expression);
  }

  private Object invoke(String call) {
    if (call == null) return null;
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? this : targets.get(call.substring(0, dot));
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim().replace("\"", "");
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument };
    Method method = methods.computeIfAbsent(call, key -> find(target, call.substring(dot + 1, open).trim(), arguments.length));
    try {
      return method.invoke(target, arguments);
    }
    catch (InvocationTargetException exception) {
      throw new IllegalStateException(call, exception.getCause());
    }
    catch (IllegalAccessException exception) {
      throw new IllegalStateException(call, exception);
    }
  }

  private static Method find(Object target, String name, int parameters) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == parameters) {
        method.setAccessible(true);
        return method;
      }
    }
    throw new IllegalArgumentException("No method " + name + " on " + target);
  }
}
