package localisation;

/**
 * The twelve two-hour periods by branch index (type 1); type 0 gives the branches themselves.
 */
public class HourLocalisation extends BranchLocalisation {
    public HourLocalisation(int type) {
        super(type);
    }
}
