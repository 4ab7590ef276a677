/*
 * Abstract base type with no fields or methods to inherit.
 */
package app.chart.base;

public abstract class BaseComponent {

}
