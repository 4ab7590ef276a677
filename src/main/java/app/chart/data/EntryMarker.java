/*
 * Class with no fields or methods of its own.
 */
package app.chart.data;

public class EntryMarker {
}
