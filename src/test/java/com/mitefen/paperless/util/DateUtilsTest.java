/*
 * Checks DateUtils day counts at a fixed local hour of about 15:00, whatever the real time is. The
 * test chooses a GMT offset that makes the local time about 15:00 and sets it as the default zone.
 * It then builds dates from today in that same offset and checks the counts, which include dates
 * carrying a time part. The saved default zone is put back after each test.
 */
package com.mitefen.paperless.util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/** Day counts run from midnight to midnight (counting today as one), whatever the hour now or in the date. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * Read when the test instance is built, before the test changes the default zone.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void dayCountsInTheAfternoon() {
        // a zone in which it is now about 15:00
        int offset = (15 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 36) % 24 - 12;
        // With 03:00 UTC, (15 - 3 + 36) % 24 - 12 gives -12, i.e. "GMT-12:00" and 15:00 on the
        // previous day; with 20:00 UTC it gives -5, "GMT-05:00". Offsets always fall in -12 to
        // +11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // Taken in the same offset as the default zone, so today agrees with the zone DateUtils
        // uses.
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(offset));

        assertEquals(1, DateUtils.daysFromToday(today.toString()));
        assertEquals(2, DateUtils.daysFromToday(today.plusDays(1).toString()));
        // A 09:30 time on tomorrow, earlier than the 15:00 now, still counts 2.
        assertEquals(2, DateUtils.daysFromToday(today.plusDays(1) + " 09:30:00"));
        // Three days ago at 20:00, later than now, is expected as 2.
        assertEquals(2, DateUtils.daysBeforeToday(today.minusDays(3) + " 20:00:00"));
        // Tomorrow's month and day in an earlier year is expected as 2, the same as tomorrow
        // itself.
        assertEquals(2, DateUtils.daysUntilNextAnniversary(today.plusDays(1).withYear(1990).toString()));
    }
}
