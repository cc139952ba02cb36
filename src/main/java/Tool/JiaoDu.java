/*
 * Computes the whole-degree direction from (x1, y1) to (x2, y2) by trial. For the quadrant the
 * target lies in, it steps the angle one degree at a time from the quadrant's start. It stops at
 * the first angle whose point, at the same distance, lands within one percent of that distance of
 * the target on both axes. The angle uses sine for x and cosine for y, so 0 points along +y and 90
 * along +x.
 */
package Tool;

public class JiaoDu {

	public static int  getJiaoDu(int x1, int y1,
			 int x2, int y2) {
		int cont = 0;
		double d1 = Math.max (y1, y2) - Math.min (y1, y2);
	    double d2 = Math.max (x1, x2) - Math.min (x1, x2);
		double d = Math.sqrt (d1 * d1 + d2 * d2);
		// The tolerance is 1% of the distance. For coincident points both are 0, angle 0 matches
		// at once, and the result is 0.
		double chazhi = d / 100;
		if (x2 >= x1 && y2 >= y1) {
			cont = 0;
			// Worked example: from (0,0) to (10,0), d is 10 and the tolerance is 0.1. At 90 the
			// candidate is (10, about 0), so 90 is returned.
			while (!(x1 + d * Math.sin (Math.PI / 180 * (cont)) >= x2 - chazhi
					&& x1 + d * Math.sin (Math.PI / 180 * (cont)) <= x2 + chazhi
					&& y1 + d * Math.cos (Math.PI / 180 * (cont)) >= y2 - chazhi && 
					y1 + d * Math.cos (Math.PI / 180 * (cont)) <= y2 + chazhi)){
				// If no degree in the quadrant matches, the loop stops one past its end. This
				// branch then returns 91, and the others likewise return 181, 271 or 361.
				if(++cont>90){
					break;
				}
			}
		} else if (x2 > x1 && y2 < y1) {
			cont = 90;
			while (!(x1 + d * Math.sin (Math.PI / 180 * (cont)) >= x2 - chazhi
					&& x1 + d * Math.sin (Math.PI / 180 * (cont)) <= x2 + chazhi
					&& y1 + d * Math.cos (Math.PI / 180 * (cont)) >= y2 - chazhi && 
					y1 + d * Math.cos (Math.PI / 180 * (cont)) <= y2 + chazhi)){
				if(++cont>180){
					break;
				}
			}
		} else if (x2 <= x1 && y2 <= y1) {
			cont = 180;
			while (!(x1 + d * Math.sin (Math.PI / 180 * (cont)) >= x2 - chazhi
					&& x1 + d * Math.sin (Math.PI / 180 * (cont)) <= x2 + chazhi
					&& y1 + d * Math.cos (Math.PI / 180 * (cont)) >= y2 - chazhi && 
					y1 + d * Math.cos (Math.PI / 180 * (cont)) <= y2 + chazhi)){
				if(++cont>270){
					break;
				}
			}
			
		} else if (x2 < x1 && y2 > y1) {
			cont = 270;
			while (!(x1 + d * Math.sin (Math.PI / 180 * (cont)) >= x2 - chazhi
					&& x1 + d * Math.sin (Math.PI / 180 * (cont)) <= x2 + chazhi
					&& y1 + d * Math.cos (Math.PI / 180 * (cont)) >= y2 - chazhi && 
					y1 + d * Math.cos (Math.PI / 180 * (cont)) <= y2 + chazhi)){
				if(++cont>360){
					break;
				}
			}
		}
		return cont;
	}
}
