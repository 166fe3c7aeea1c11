package fr.com.solnorio.agracefulrollerskater;

/**
 * Each result code is a fixed offset from Res_RUCC, so changing Res_RUCC shifts all of them.
 */
public class AppStat {
	public static int Res_RUCC = 0;
	public static int Res_FAIL = Res_RUCC + 1;
	public static int Res_None = Res_RUCC + 2;
	public static int Res_Exit = Res_RUCC + 3;
	public static int Res_Error = Res_RUCC + 4;
}
