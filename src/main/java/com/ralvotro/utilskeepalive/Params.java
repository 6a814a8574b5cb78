/*
 * Holds string key names for the user name, the default account prefix, the server address and
 * ports, and the packet records; the fields are not final, so any code can reassign them.
 */
package com.ralvotro.utilskeepalive;

public class Params {

	/** 用户名 */
	public static String USER_NAME = "userName";

	/** 默认账号前缀 */
	public static String DEFAULT_PRE_NAME = "defaultAccount";

	/** 服务器ip地址 */
	public static String SERVER_IP = "serverIp";

	/** 服务器开放端口 */
	public static String SERVER_PORT = "serverPort";

	/** 服务器自定义推送端口 */
	public static String PUSH_PORT = "pushPort";

	/** 已收到的数据报 */
	public static String RECEIVE_PKGS = "receivePkgs";

	/** 已发送的数据包 */
	public static String SENT_PKGS = "sentPkgs";
}
