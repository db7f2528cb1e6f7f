/*
 * Checks that the DateFormat tag writes a date with its default pattern or with a given one, and
 * writes nothing when the date is null.
 */
package com.galvalor.comm.myJstl;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class DateFormatTest {

	private String print(Date date, String pattern) throws Exception {
		MockPageContext pageContext = new MockPageContext();
		DateFormat tag = new DateFormat();
		tag.setPageContext(pageContext);
		tag.setVar(date);
		// Leaving the pattern unset uses the tag's default, which the first assertion shows as
		// year-month-day.
		if(pattern != null){
			tag.setPattern(pattern);
		}
		tag.doStartTag();
		return ((MockHttpServletResponse)pageContext.getResponse()).getContentAsString();
	}

	@Test
	public void printsDateWithDefaultOrGivenPattern() throws Exception {
		// Calendar months count from zero, so 11 means December.
		Date date = new GregorianCalendar(2026, 11, 11, 8, 5).getTime();
		assertEquals("2026-12-11", print(date, null));
		assertEquals("11/12/2026 08:05", print(date, "dd/MM/yyyy HH:mm"));
		assertEquals("", print(null, null));//未设置日期
	}
}
