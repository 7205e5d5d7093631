package localisation;

/**
 * The lunar months by number, 1 (正) to 12 (腊): the name is the bare "正", the text "正月".
 */
public class MonthLocalisation extends BaseLocalisation {
    public MonthLocalisation() {
        super(4);
    }

    @Override
    public String getAssetPath() {
        return "localisations/month/month_localisation.txt";
    }

    @Override
    public String getFileName() {
        return "month_localisation";
    }
}
