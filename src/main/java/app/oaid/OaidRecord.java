/*
 * Mutable holder for an OAID entry; both timestamps default to -1 until set.
 */
package app.oaid;

public class OaidRecord {
    public String packageName;

    public String token;

    public String oaid;

    public String region;

    public long createTime = -1L;

    public long updateTime = -1L;

}
