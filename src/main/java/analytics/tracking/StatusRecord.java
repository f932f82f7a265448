/*
 * Plain holder of a count, two strings and an integer code.
 */
package analytics.tracking;

public final class StatusRecord {
    public int count;
    public String detail;
    public String label;
    public int code;
}
