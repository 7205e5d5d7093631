/*
 * Maps a Chinese zodiac number to its drawable, with ox at 1 through pig at 11.
 */
package app.calendar;

import com.velrobex.colombiacalendar.R;

public class ZodiacIconResolver {

    /**
     * Ids 1 to 11 follow the zodiac cycle after the rat; 0 and every other value, such as 12 or
     * -1, fall to the default and give the rat icon, so rat is the only animal without its own
     * case.
     */
    public static int iconForZodiac(int zodiacId) {
        switch (zodiacId) {
            case 1: {
                return R.drawable.zodiac_ox;
            }
            case 2: {
                return R.drawable.zodiac_tiger;
            }
            case 3: {
                return R.drawable.zodiac_rabbit;
            }
            case 4: {
                return R.drawable.zodiac_dragon;
            }
            case 5: {
                return R.drawable.zodiac_snake;
            }
            case 6: {
                return R.drawable.zodiac_horse;
            }
            case 7: {
                return R.drawable.zodiac_goat;
            }
            case 8: {
                return R.drawable.zodiac_monkey;
            }
            case 9: {
                return R.drawable.zodiac_rooster;
            }
            case 10: {
                return R.drawable.zodiac_dog;
            }
            case 11: {
                return R.drawable.zodiac_pig;
            }
            default: {
                return R.drawable.zodiac_rat;
            }
        }
    }

}
