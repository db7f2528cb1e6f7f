/*
 * Checks the Navigator tag's bar for page 3 of 95 rows at 10 per page, the escaping of the carried
 * request parameter, equal output from a second bar on one request, and how getStep keeps the page
 * window in range.
 */
package com.galvalor.comm.myJstl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class NavigatorTest {

	/**
	 * Page 3 with parameter name kw is fixed here, so each link carries the request's kw value.
	 */
	private String print(MockHttpServletRequest req) throws Exception {
		req.setAttribute("jpage", new Jpage(3, 10, 95, "kw"));
		MockHttpServletResponse resp = new MockHttpServletResponse();
		resp.setCharacterEncoding("UTF-8");
		Navigator tag = new Navigator();
		tag.setPageContext(new MockPageContext(null, req, resp));
		tag.doStartTag();
		return resp.getContentAsString();
	}

	@Test
	public void printsBarCarryingEscapedParam() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setParameter("kw", "<a&\"b>");
		String bar = print(req);
		assertTrue(bar.contains("<a href=\"?currentPage=1&kw=&lt;a&amp;&quot;b&gt;\">首页 </a>"));
		assertTrue(bar.contains("<a href=\"?currentPage=10&kw=&lt;a&amp;&quot;b&gt;\">末页 </a>"));
		assertTrue(bar.contains("<span style=\"color:red;\">3</span>"));
		// The five-page window at page 3 of 10 starts at 1, so links run from 1 to 5.
		assertTrue(bar.contains(">1</a>") && bar.contains(">5</a>") && !bar.contains(">6</a>"));
		assertTrue(bar.endsWith("当前 3/10页 ，总共95条记录"));
		Navigator below = new Navigator();//同一页的第二个导航条
		below.setPageContext(new MockPageContext(null, req, new MockHttpServletResponse()));
		assertEquals(bar, below.getNavigator());

		// With no kw parameter, the links still carry kw with an empty value.
		assertTrue(print(new MockHttpServletRequest()).contains("<a href=\"?currentPage=4&kw=\">下一页 </a>"));
	}

	@Test
	public void stepWindowFollowsCurrentPage() {
		Navigator navigator = new Navigator();
		// The arguments are window width, current page and total pages; the window stays within 1
		// to the total.
		assertArrayEquals(new int[]{1, 3}, navigator.getStep(5, 2, 3));//窗口比总页数宽
		assertArrayEquals(new int[]{1, 5}, navigator.getStep(5, 2, 10));//开头
		assertArrayEquals(new int[]{6, 10}, navigator.getStep(5, 9, 10));//末尾
		assertArrayEquals(new int[]{4, 8}, navigator.getStep(5, 6, 10));//中间
	}
}
