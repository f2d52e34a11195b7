// Stands in for the colour-space transfer function (double form).
package unnamed;

public interface TransferFunction {
    double applyTransferDouble(double x);

    default double transfer(double x) {
        return applyTransferDouble(x);
    }
}
