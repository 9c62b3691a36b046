// Stand-in for the colour-science helpers (Material colour utilities) that the CAM16 copy in
// app.tasks.CamViewingConditions reads, as it names them: the D65 white point, the XYZ-to-cone
// matrix of CAM16 and the luminance of mid grey (L* 50).
package app.tasks;

public final class Logger {
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    public static final float[][] coneMatrix = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F},
    };

    private Logger() {
    }

    /** Y of L* 50 on a 0-100 scale. */
    public static float midGrayLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        double kappa = 24389.0 / 27.0;
        double epsilon = 216.0 / 24389.0;
        double cube = fy * fy * fy;
        return (float) (100.0 * (cube > epsilon ? cube : (116.0 * fy - 16.0) / kappa));
    }
}
