/*
 * Empty class with no fields or methods.
 */
package app.log;

public class LogStub {
}
