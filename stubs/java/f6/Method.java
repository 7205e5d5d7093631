// Stand-in for the prayer-times library that the code names f6/g6 (an Islamic Tools Library port),
// which no registry serves: own code that works the times out from the sun's path.
package f6;

/**
 * How prayer times are worked out (the ITL method settings): the sun's depression below the
 * horizon at fajr and isha in degrees, or instead a fixed interval in minutes (fajr before sunrise,
 * isha after maghrib; 0 when the angle is used), the imsaak rule (an angle added to fajr's, or an
 * interval before fajr), the asr shadow factor (mathhab: 1 Shafi, 2 Hanafi) and an optional
 * correction of fajr in minutes (applied when useOffsets is set).
 */
public class Method {

    public double fajrAngle;
    public double ishaaAngle;
    public double imsaakAngle = 1.5;
    public int fajrInterval;
    public int ishaaInterval;
    public int imsaakInterval;
    public int mathhab;
    public boolean useOffsets;
    public double fajrOffset;

    public Method(double fajrAngle, double ishaaAngle, int ishaaInterval, int mathhab) {
        this.fajrAngle = fajrAngle;
        this.ishaaAngle = ishaaAngle;
        this.ishaaInterval = ishaaInterval;
        this.mathhab = mathhab;
    }

    /**
     * A copy that can be changed without touching this one.
     */
    public Method copy() {
        Method method = new Method(fajrAngle, ishaaAngle, ishaaInterval, mathhab);
        method.imsaakAngle = imsaakAngle;
        method.fajrInterval = fajrInterval;
        method.imsaakInterval = imsaakInterval;
        method.useOffsets = useOffsets;
        method.fajrOffset = fajrOffset;
        return method;
    }
}
