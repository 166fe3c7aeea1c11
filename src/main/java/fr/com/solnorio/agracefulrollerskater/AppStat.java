package fr.com.solnorio.agracefulrollerskater;

/**
 * Each result code is a fixed offset from Res_SUCC, so changing Res_SUCC shifts all of them.
 */
public class AppStat {
	public static int Res_SUCC = 0;
	public static int Res_FAIL = Res_SUCC + 1;
	public static int Res_None = Res_SUCC + 2;
	public static int Res_Exit = Res_SUCC + 3;
	public static int Res_Error = Res_SUCC + 4;
}
