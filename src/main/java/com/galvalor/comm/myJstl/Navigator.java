/*
 * Renders an HTML pagination bar from the Jpage object stored under the request attribute "jpage".
 * doStartTag prints the string that getNavigator builds: first and previous links, a window of
 * page numbers from getStep with the current page in red, next and last links, and a summary of
 * pages and records. Every link repeats the request parameter that the jpage names, HTML-escaped.
 */
package com.galvalor.comm.myJstl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class Navigator extends TagSupport{
	
	/**
	 * Number of page links in the window, 5 by default.
	 */
	private int step = 5;

	/**
	 * 得到导航条的字符串
	 */
	public String getNavigator(){
		
		HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
		Jpage jpage = (Jpage)req.getAttribute("jpage");

		StringBuffer sb = new StringBuffer();
		String param;//链接中附带的参数串，不改写jpage

		// When the parameter is absent, the links still carry it with an empty value.
		if(req.getParameter(jpage.getParam()) == null){
			param = "&"+jpage.getParam()+"=";
		}else{
			param = "&"+jpage.getParam()+"="+escapeHtml(req.getParameter(jpage.getParam()));//在param附加后续内容
		}

		sb.append("<a href=\"?currentPage=1"+param+"\">首页 </a>");//首页
		sb.append("<a href=\"?currentPage="+(jpage.getCurrentPage()-1)+param+"\">上一页 </a>");//上一页

		// Example: step 5 and page 7 of 20 give pages 5 to 9.
		int[] steps = getStep(step,jpage.getCurrentPage(),jpage.getPageNum());
		for(int i=steps[0];i<=steps[1];i++){//处理中间的页码
			if(i == jpage.getCurrentPage()){//当前Page
				sb.append("<span style=\"color:red;\">"+i+"</span>");
			}else{
				sb.append("<a href=\"?currentPage="+i+param+"\">"+i+"</a>");
			}
		}

		sb.append("<a href=\"?currentPage="+(jpage.getCurrentPage()+1)+param+"\">下一页 </a>");//下一页
		sb.append("<a href=\"?currentPage="+jpage.getPageNum()+param+"\">末页 </a>");
		sb.append("当前 "+jpage.getCurrentPage()+"/"+jpage.getPageNum()+"页 ，总共"+jpage.getTotalRow()+"条记录");
		
		return sb.toString();
	}

	// 转义请求参数值，防止其被当作HTML输出
	private static String escapeHtml(String value){
		// Each of & < > " ' becomes an entity, so the value cannot close the href attribute early.
		StringBuilder escaped = new StringBuilder(value.length());
		for(int i=0;i<value.length();i++){
			char c = value.charAt(i);
			switch(c){
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	@Override
	public int doStartTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			out.print(getNavigator());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return SKIP_BODY;
	}
	
	/**
	 * 根据step和currentPage、pageNum返回开始位置和结束位置
	 */
	public int[] getStep(int step, int currentPage, int pageNum) {

		if(step > pageNum){//当step大于最大Page时
			return new int[]{1,pageNum};
		}
		
		// With step 5 and 20 pages, page 2 gives 1 to 5. Page 19 is past 18, so it gives 16 to 20.
		if(currentPage <= step/2){//当开头位置就启为1
			return new int[]{1,step};
		}
		
		if(currentPage > (pageNum-step/2)){//当末尾位置截止为pageNum
			return new int[]{pageNum-step+1,pageNum};
		}
		
		//当middle在中间位置时
		int begin = currentPage - step/2;//当前位置左边
		int end = currentPage + step/2;//当前位置右边
		return new int[]{begin,end};
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
}
