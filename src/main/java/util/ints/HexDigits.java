/*
 * Lookup from ASCII code to digit value: '0'-'9' give 0-9, letters in either case give 10-35, and
 * everything else gives -1.
 */
package util.ints;

import java.util.Arrays;

public abstract class HexDigits {
	public static final byte[] HEX_VALUES = new byte[128];
	static
	{
		Arrays.fill(HEX_VALUES, (byte) -1);
		for (int i = 0; i < 10; i++) {
			HEX_VALUES['0' + i] = (byte) i;
		}
		for (int i = 0; i < 26; i++) {
			HEX_VALUES['A' + i] = HEX_VALUES['a' + i] = (byte)(10 + i);
		}
	}
}
