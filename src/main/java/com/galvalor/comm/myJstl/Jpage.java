/*
 * Holds paging state for one listing; the page count is derived once, at construction, from the
 * row count and the page size.
 */
package com.galvalor.comm.myJstl;

/**
 * 分页信息，由控制器放入request的jpage属性，供Navigator使用
 */
public class Jpage {
	private int currentPage;//当前页
	private int pageNum;//总页数
	private int totalRow;//总记录数
	private String param;//链接中附带的请求参数名

	public Jpage(int currentPage, int pageSize, int totalRow, String param) {
		this.currentPage = currentPage;
		this.totalRow = totalRow;
		// Ceiling division: 95 rows at 10 per page gives (95+9)/10 = 10 pages, and zero rows gives
		// zero pages.
		this.pageNum = (totalRow + pageSize - 1) / pageSize;//向上取整
		this.param = param;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getTotalRow() {
		return totalRow;
	}

	public String getParam() {
		return param;
	}
}
