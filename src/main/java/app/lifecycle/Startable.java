/*
 * Declares one no-argument start call for implementers to run.
 */
package app.lifecycle;

public interface Startable {
    void start();
}
