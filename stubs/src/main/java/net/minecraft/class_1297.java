package net.minecraft;

/**
 * Stand-in for an entity: position, facing, sneaking and a box 0.9 wide and 1.3 high.
 */
public class class_1297 {
    public class_2350 facing = class_2350.field_11043;
    public boolean sneaking;
    private double x;
    private double y;
    private double z;

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public boolean method_5715() {
        return sneaking;
    }

    // method_5715 under its Mojang name, for the NeoForge code.
    public boolean isShiftKeyDown() {
        return sneaking;
    }

    public class_238 method_5829() {
        return new class_238(x - 0.45, y, z - 0.45, x + 0.45, y + 1.3, z + 0.45);
    }
}
