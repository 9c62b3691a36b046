/*
 * Builds one shared set of viewing-condition values once, in a static initializer, from a white
 * point, a cone matrix and a mid-gray luminance read from Logger, and exposes them as DEFAULT.
 * Each step reads the results of the one before it: white point to cone responses, then degree of
 * adaptation, per-channel factors, luminance adaptation, background terms, and finally the white's
 * achromatic response.
 */
package app.tasks;

public final class CamViewingConditions
{
    public static final CamViewingConditions DEFAULT;
    public final float backgroundRatio;//backgroundRatio
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float surroundImpact;
    public final float chromaticInduction;

    public final float[] discountingFactors;

    public final float fl;

    public final float flRoot;
    public final float zFactor;


    /**
     * Stores each argument as given, including the array itself, so a caller that later changes
     * discountingFactor also changes this object's discountingFactors.
     */
    public CamViewingConditions(float backgroundRatio,float aw,float fw,float impactOfBackground,float surroundOfEnvironment,float discountingIllumination,float[] discountingFactor,float fl,float flRoot,float z)
    {
        this.backgroundRatio =backgroundRatio;
        this.aw =aw;
        this.nbb=fw;
        this.ncb= impactOfBackground;
        this.surroundImpact=surroundOfEnvironment;
        this.chromaticInduction=discountingIllumination;
        this.discountingFactors=discountingFactor;
        this.fl=fl;
        this.flRoot=flRoot;
        this.zFactor=z;
    }

static {
        // These are core to the CAM16 color space.
        final float [] whitePoint = Logger.whitePoint;
        float adaptingLuminance = (float) (Logger.midGrayLuminance() * 63.66197723675813 / 100.0);
        float L_A = adaptingLuminance;

        // Transform white point XYZ to 'cone'/'rgb' responses
        float[][] matrix=Logger.coneMatrix;
        float rW =whitePoint[0]*matrix[0][0]+whitePoint[1]*matrix[0][1]+whitePoint[2]*matrix[0][2];
        float gW =whitePoint[0]*matrix[1][0]+whitePoint[1]*matrix[1][1]+whitePoint[2]*matrix[1][2];
        float bW =whitePoint[0]*matrix[2][0]+whitePoint[1]*matrix[2][1]+whitePoint[2]*matrix[2][2];
        float dimSurround=0.9F;
        float surround=1.0F;
        float d=1.0F;
        // surround is fixed at 1.0 and dimSurround at 0.9, so this test always passes and d always
        // ends as 0.69.
        if(surround>=dimSurround)
            d=0.69F;
        else
            d=0.655F;

        // Degree of adaptation, clamped to [0, 1]
        float degree=(1.0F-(float)Math.exp((-L_A-42.0F)/92.0F)*0.2777778F)*surround;
        // Worked example: with L_A at 0, exp(-42/92) is about 0.634, and times 0.2777778 that
        // gives about 0.176, so degree is about 0.824 before clamping.
        if(degree>1.0)
            degree=1.0F;
        else if(degree<0.0)
            degree=0.0F;

        // Calculate illumination-dependent factors
        float [] rgbD = new float[3];
        // At degree 1 each factor is 100 divided by the white's channel response; at degree 0 it
        // is 1, which leaves the channel unscaled.
        rgbD[0]=100.0F/rW*degree+1.0F-degree;
        rgbD[1]=100.0F/gW*degree+1.0F-degree;
        rgbD[2]=100.0F/bW*degree+1.0F-degree;

        // Illumination
        float k=1.0F/(5.0F*L_A+1.0F);
        float k4=k*k*k*k;
        float k4F=1.0F-k4;
        float fl=0.1F*k4F*k4F*(float)Math.cbrt(L_A*5.0)+k4*L_A;
        float flRoot=(float)Math.pow(fl,0.25);

        // Background Induction
        float n=Logger.midGrayLuminance()/whitePoint[1];
        float z=(float)Math.sqrt(n)+1.48F;
        float nbb=0.725F/(float)Math.pow(n,0.2);
        float ncb=nbb;

        // Background and lightness Induction
        float [] rgbAFactors = {(float)Math.pow(rgbD[0]*fl*rW/100.0,0.42),
                (float)Math.pow(rgbD[1]*fl*gW/100.0,0.42),(float)Math.pow(rgbD[2]*fl*bW/100.0,0.42)};
        // Each compressed value tends toward 400 as its factor grows; a factor of exactly 27.13
        // gives 200.
        float [] rgbA = {rgbAFactors[0]*400.0F/(rgbAFactors[0]+27.13F),rgbAFactors[1]*400.0F/(rgbAFactors[1]+27.13F),
                rgbAFactors[2]*400.0F/(rgbAFactors[2]+27.13F)};
        float aw=(rgbA[0]*2.0F+rgbA[1]+rgbA[2]*0.05F)*nbb;
        // The argument order puts n into backgroundRatio, d into surroundImpact and surround into
        // chromaticInduction.
        DEFAULT = new CamViewingConditions(n,aw,nbb,ncb,d,surround,rgbD,fl,flRoot,z);

    }

}
