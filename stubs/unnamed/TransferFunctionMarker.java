// Stands in for the colour-space transfer function (float form).
package unnamed;

public interface TransferFunctionMarker {
    float applyTransferFloat(float x);
}
