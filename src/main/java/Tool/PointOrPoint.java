/*
 * Turns the segment between two integer points into parallel arrays of x and y pixel coordinates,
 * ordered from the first point to the second. setPoint picks a case from the slope that getK
 * computes and from the direction of travel, then fills the static arrays that getKx and getKy
 * return. Because the arrays are static, each setPoint call replaces the previous result, so read
 * them after the call.
 */
package Tool;

public class PointOrPoint {

	private static int[] Kx;
	private static int[] Ky;
	/**
	 * Written by getK as a side effect and read by setPoint right after. True when both x values
	 * are equal, in which case getK returns 0.
	 */
	private static boolean bol = false;// 是否直著

	private static float getK(int x, int y, int x1, int y1) {
		float f = 0;
		if (x1 - x == 0) {
			bol = true;
		} else {
			bol = false;
			f= ((float) y1 - y) / (x1 - x);			
		}
		return f;
	}

	private static float getB(int x, int y, float k){
		return y - x * k;
	}

	public static void setPoint(int x, int y, int x1, int y1) {
		float k = getK(x, y, x1, y1);
		// Vertical segment: one entry per row, stepping y toward y1.
		if (bol) {
			if (y1 > y) {
				Kx = new int[y1 - y + 1];
				Ky = new int[y1 - y + 1];
				for (int i = 0; i <= (y1 - y); i++) {
					Kx[i] = x;
					Ky[i] = y + i;
				}
				return;
			} else {
				Kx = new int[(y - y1) + 1];
				Ky = new int[(y - y1) + 1];
				for (int i = 0; i <= (y - y1); i++) {
					Kx[i] = x;
					Ky[i] = y - i;
				}
				return;
			}
		} else {
			float b = getB(x, y, k);
			// Slopes above 1 get one point per row, with x taken from the row offset divided by k.
			// The (int) casts truncate toward zero.
			if (k > (float) 1.0) {
				if (y < y1) {
					Kx = new int[(y1 - y) + 1];
					Ky = new int[(y1 - y) + 1];
					for (int i = 0; i <= (y1 - y); i++) {
						Kx[i] = (int) (x + i / k);
						Ky[i] = (int) ((x + i / k) * k + b);
					}
				} else if (y > y1) {
					Kx = new int[(y - y1) + 1];
					Ky = new int[(y - y1) + 1];
					for (int i = 0; i <= (y - y1); i++) {
						// Filling from the end makes index 0 the first point: at i = y - y1, x1 +
						// (y - y1)/k equals x.
						Kx[(y - y1) - i] = (int) (x1 + i / k);
						Ky[(y - y1) - i] = (int) ((x1 + i / k) * k + b);
					}
				} else {
					Kx = new int[(y - y1) + 1];
					Ky = new int[(y - y1) + 1];
					for (int i = (y - y1); i >= 0; i--) {
						Kx[i] = (int) (x1 + i / k);
						Ky[i] = (int) ((x1 + i / k) * k + b);
					}
				}
			} else {

				// The count z is the larger of the downward drop and the rightward run. Example
				// (0,0) to (4,2): k is 0.5 and z is 4, giving (0,0), (1,0), (2,1), (3,1), (4,2).
				if (x <= x1) {
					int z;
					if (y - y1 > x1 - x) {
						z = y - y1;
					} else {
						z = x1 - x;
					}
					Kx = new int[z + 1];
					Ky = new int[z + 1];

					for (int i = 0; i <= z; i++) {
						if (y - y1 > x1 - x) {
							// Steep downward slope, where k is below -1: steps one row at a time,
							// and dividing by -k moves x right.
							Kx[i] = (int) (x + i / -k);
							Ky[i] = (int) ((x + i / -k) * k + b);
						} else {
							Kx[i] = x + i;
							Ky[i] = (int) ((x + i) * k + b);
						}
					}
				} else {
					int z;
					if (x - x1 < y1 - y) {
						z = y1 - y;
					} else {
						z = x - x1;
					}
					Kx = new int[z + 1];
					Ky = new int[z + 1];
					// The reversed index puts (x, y) at index 0. For example, when z = x - x1,
					// Kx[0] = x1 + z = x.
					for (int i = z; i >= 0; i--) {
						if (x - x1 < y1 - y) {
							Kx[z - i] = (int) (x1 + i / -k);
							Ky[z - i] = (int) ((x1 + i / -k) * k + b);
						} else {
							Kx[z - i] = x1 + i;
							Ky[z - i] = (int) ((x1 + i) * k + b);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the array built by the latest setPoint call, or null if none has run.
	 */
	public static int[] getKx() {
		return Kx;
	}

	public static int[] getKy() {
		return Ky;
	}

}
