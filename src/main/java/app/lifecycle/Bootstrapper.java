/*
 * Declares one no-argument bootstrap step for implementers to run.
 */
package app.lifecycle;

public interface Bootstrapper {
    void bootstrap();
}
