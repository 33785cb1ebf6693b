/*
 * Declares accessors for row and column counts, start, end and visibility.
 */
package unnamed;

public interface DeviceMetrics {
    int getColumnCount();

    int getEnd();

    boolean isVisible();

    int getRowCount();

    int getStart();
}
