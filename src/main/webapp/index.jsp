<%@ page contentType="text/html; charset=UTF-8" import="java.util.Date,com.galvalor.comm.myJstl.Jpage" %>
<%@ taglib prefix="my" uri="http://galvalor.com/myJstl" %>
<%
	// 控制器的工作：95条记录，每页10条，链接附带kw参数
	String currentPage = request.getParameter("currentPage");
	request.setAttribute("jpage", new Jpage(currentPage == null ? 1 : Integer.parseInt(currentPage), 10, 95, "kw"));
	request.setAttribute("now", new Date());
%>
<html>
<body>
	<p><my:dateFormat var="${now}"/></p>
	<p><my:dateFormat var="${now}" pattern="yyyy年MM月dd日 HH:mm"/></p>
	<p><my:navigator/></p>
</body>
</html>
