/*
 * Finds the direction from (x1, y1) to (x2, y2) in whole degrees by trial. The angle is measured
 * from +y toward +x: straight along +y is 0, +x is 90, -y is 180 and -x is 270. The signs of the
 * differences pick one of four 90-degree ranges to search.
 */
package com.melvemex.xia.tool;

public class JiaoDu {
	public  int getJiaoDu(int x1, int y1, int x2, int y2) {
		int cont = 0;
		double d1 = Math.max(y1, y2) - Math.min(y1, y2);
		double d2 = Math.max(x1, x2) - Math.min(x1, x2);
		double d = Math.sqrt(d1 * d1 + d2 * d2);
		// A degree matches when the point at distance d and that angle, converted by π/180, lies
		// within d/100 of the target on both axes. For example, (0,0) to (10,10) gives d ≈ 14.14
		// and matches at 45.
		double chazhi = d / 100;

		// If no whole degree in the range matches, cont ends one past the range, such as 91.
		// Identical points give d = 0 and match at 0.
		if (x2 >= x1 && y2 >= y1) {
			while (true) {
				if (((x1 + (Math.sin(0.017453292519943295 * cont) * d)) >= x2 - chazhi)
						&& ((x1 + (Math.sin(0.017453292519943295 * cont) * d)) <= x2
								+ chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) >= y2
								- chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) <= y2
								+ chazhi)) {
					break;
				}

				cont++;
				if (cont > 90) {
					break;
				}
			}

		} else if (x2 > x1 && y2 < y1) {
			cont = 90;
			while (true) {
				if (((x1 + (Math.sin(0.017453292519943295 * cont) * d)) >= x2 - chazhi)
						&& ((x1 + (Math.sin(0.017453292519943295 * cont) * d)) <= x2
								+ chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) >= y2
								- chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) <= y2
								+ chazhi)) {
					break;
				}

				cont++;
				if (cont > 180) {
					break;
				}
			}

		} else if (x2 <= x1 && y2 <= y1) {
			cont = 180;
			while (true) {
				if (((x1 + (Math.sin(0.017453292519943295 * cont) * d)) >= x2 - chazhi)
						&& ((x1 + (Math.sin(0.017453292519943295 * cont) * d)) <= x2
								+ chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) >= y2
								- chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) <= y2
								+ chazhi)) {
					break;
				}

				cont++;
				if (cont > 270) {
					break;
				}
			}

		} else if (x2 < x1 && y2 > y1) {
			cont = 270;
			while (true) {
				if (((x1 + (Math.sin(0.017453292519943295 * cont) * d)) >= x2 - chazhi)
						&& ((x1 + (Math.sin(0.017453292519943295 * cont) * d)) <= x2
								+ chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) >= y2
								- chazhi)
						&& ((y1 + (Math.cos(0.017453292519943295 * cont) * d)) <= y2
								+ chazhi)) {
					break;
				}

				cont++;
				if (cont > 360) {
					break;
				}
			}
		}
		return cont;
	}

}
