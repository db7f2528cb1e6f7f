/*
 * JSP tag that prints its var date using the pattern, which is yyyy-MM-dd unless set, and then
 * skips its body.
 */
package com.galvalor.comm.myJstl;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class DateFormat extends TagSupport{
	private Date var;
	private String pattern = "yyyy-MM-dd";
	
	@Override
	public int doStartTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
			// A null date prints an empty string instead of failing.
			String sdate = var == null ? "" : simpleDateFormat.format(var);
			out.print(sdate);
		} catch (IOException e) {
			// A write failure is only logged, and the tag still returns SKIP_BODY.
			e.printStackTrace();
		}
		return SKIP_BODY;
	}

	public Date getVar() {
		return var;
	}

	public void setVar(Date var) {
		this.var = var;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
}
