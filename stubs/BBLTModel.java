// STAND-IN for the BBLT model (bbltv6_ts), which is another program and not part of this
// repository. stubs/bbltv6_ts runs this single source file with the JDK, so it stays out of the
// product's jar. It reads the parameter file the GUI writes (BBLTSetup) and the input files it
// names, moves one puff of flocs with the first current record, and writes each output that the
// parameters switch on in the formats the GUI's viewers read. It is a plain model, not the real
// one: a Gaussian puff, settling at the initial floc velocity (the post-breakup one while u*
// exceeds the breakup stress), spreading with sigma^2 = 2 kappa u* H t.
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class BBLTModel {
    static final double MINSTEP = .0001;

    List<String> lines;
    int lineNo = 0;

    /** An output section: its time step (h), file and the line of values that follows. */
    static class Output {
        double step;
        String file;
        double[] values;
        double next = 0;
        StringBuilder text = new StringBuilder();

        boolean on() { return step > MINSTEP; }
        boolean due(double t) {
            if (!on() || t < next - 1e-9) return false;
            next += step;
            return true;
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: bbltv6_ts <parameter file> [report file]");
            System.exit(2);
        }
        try {
            new BBLTModel().run(args[0], args.length > 1 ? args[1] : "output.txt");
        } catch (Exception e) {
            System.err.println("bbltv6_ts: cannot run " + args[0] + ": " + e);
            System.exit(1);
        }
    }

    String line() throws IOException {
        if (lineNo >= lines.size()) throw new IOException("the parameter file ends early");
        return lines.get(lineNo++);
    }

    double[] numbers() throws IOException {
        String[] t = line().trim().split("\\s+");
        double[] v = new double[t.length];
        for (int i = 0; i < t.length; i++) v[i] = Double.parseDouble(t[i]);
        return v;
    }

    /** Rows of numbers after the first `skip` lines (or after the XXXX line and `skip` more). */
    static List<double[]> table(String file, int skip, boolean marker) throws IOException {
        List<String> all = nonBlank(Files.readAllLines(new File(file).toPath()));
        int from = skip;
        if (marker) {
            from = all.indexOf("XXXX");
            if (from < 0) throw new IOException(file + " has no XXXX line");
            from += skip + 1;
        }
        List<double[]> rows = new ArrayList<>();
        for (String s : all.subList(Math.min(from, all.size()), all.size())) {
            String[] t = s.trim().split("\\s+");
            double[] v = new double[t.length];
            for (int i = 0; i < t.length; i++) v[i] = Double.parseDouble(t[i]);
            rows.add(v);
        }
        if (rows.isEmpty()) throw new IOException(file + " holds no rows");
        return rows;
    }

    static List<String> nonBlank(List<String> in) {
        List<String> out = new ArrayList<>();
        for (String s : in) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** Column c of the rows, linearly interpolated at x (column 0), held at the ends. */
    static double at(List<double[]> rows, double x, int c) {
        double[] a = rows.get(0);
        if (x <= a[0]) return a[c];
        for (double[] b : rows) {
            if (x <= b[0]) return a[c] + (b[c] - a[c]) * (x - a[0]) / (b[0] - a[0]);
            a = b;
        }
        return a[c];
    }

    Output output(boolean valuesLine, boolean borrowed) throws IOException {
        Output o = new Output();
        o.step = numbers()[0];
        if (o.step > MINSTEP) {
            o.file = line();
            if (valuesLine) o.values = numbers();
        } else if (o.step < -MINSTEP && borrowed) {
            o.values = numbers(); // a section lent to the biology outputs: no file of its own
        }
        return o;
    }

    void run(String parameterFile, String reportFile) throws IOException {
        lines = nonBlank(Files.readAllLines(new File(parameterFile).toPath()));
        String echoFile = line();
        double[] seeds = numbers();
        double[] durStart = numbers();
        double duration = durStart[0], start = durStart[1];
        double dtVel = numbers()[0];
        double[] steps = numbers();
        double dt = steps[0];
        line(); // shuffling method
        int nfric = (int) numbers()[0];
        List<double[]> stress = null;
        double[] typed = null;
        if (nfric <= 0) stress = table(line(), 4, true);
        else typed = numbers();
        double[] floc = numbers();
        double wInit = floc[0], wPost = floc[2], breakup = floc[3];
        double[] kr = numbers();
        double kappa = kr[0];
        double maxHeight = numbers()[0];
        boolean dischargeFile = numbers()[0] == 0;
        List<double[]> discharge = null;
        double[] dv = null;
        if (dischargeFile) discharge = table(line(), 4, true);
        else dv = numbers();
        table(line(), 3, false); // log layer heights
        List<String> heights = nonBlank(Files.readAllLines(new File(line()).toPath()));
        int nh = Integer.parseInt(heights.get(heights.indexOf("XXXX") + 1));
        List<double[]> current = null;
        for (int i = 0; i < nh; i++) {
            String f = line();
            if (i == 0) current = table(f, 4, true);
        }
        Output sed = output(false, false), vel = output(false, false),
               stat = output(true, false), pos = output(false, false);
        Output conc = new Output();
        conc.step = numbers()[0];
        List<double[]> positions = new ArrayList<>();
        if (Math.abs(conc.step) > MINSTEP) {
            if (conc.step > 0) conc.file = line();
            int n = (int) numbers()[0];
            for (int i = 0; i < n; i++) positions.add(numbers());
        }
        Output map = output(true, true), bio = output(true, false), bioMap = output(true, false);

        // the map grid, the concentration's own or the one lent to the biology map
        double[] grid = map.values;
        int nx = 0, ny = 0;
        double[] gx = null, gy = null;
        if (grid != null) {
            nx = (int) grid[0];
            ny = (int) grid[3];
            gx = new double[nx];
            gy = new double[ny];
            for (int i = 0; i < nx; i++) gx[i] = grid[1] + (grid[2] - grid[1]) * i / Math.max(1, nx - 1);
            for (int j = 0; j < ny; j++) gy[j] = grid[4] + (grid[5] - grid[4]) * j / Math.max(1, ny - 1);
        }
        double[] lost = new double[positions.size()];
        double[] lostMap = new double[nx * ny];
        Random random = new Random((long) seeds[0] * 31 + (long) seeds[seeds.length - 1]);

        PrintWriter echo = new PrintWriter(new FileWriter(echoFile));
        double x = 0, y = 0, z = maxHeight, east = 0, north = 0, lastVel = -1e9;
        double mass = 0, sigma2 = 1, ustar = 0, w = wInit;
        long packets = 0;
        int nsteps = (int) Math.round(duration / dt), mapSteps = 0;
        for (int k = 0; k <= nsteps; k++) {
            double th = k * dt, yd = start + th / 24.0;
            if (th - lastVel >= dtVel - 1e-9) {
                east = at(current, yd, 1);
                north = at(current, yd, 2);
                lastVel = th;
            }
            double ucw, uc, delta;
            if (stress != null) {
                ucw = at(stress, yd, 1);
                uc = stress.get(0).length > 2 ? at(stress, yd, 2) : ucw;
                delta = stress.get(0).length > 3 ? at(stress, yd, 3) : 0;
            } else {
                ucw = uc = typed[0];
                delta = typed.length > 1 ? typed[1] : 0;
            }
            ustar = nfric == -1 ? uc : ucw;
            boolean broken = breakup > 0 && ustar > breakup;
            w = broken ? wPost : wInit;
            if (dischargeFile) {
                mass = 0;
                packets = 0;
                for (double[] r : discharge) {
                    if (r[0] <= th) {
                        packets += (long) r[1];
                        mass += r.length > 2 ? r[2] : r[1];
                    }
                }
            } else {
                double fraction = Math.min(1, (Math.floor(th / dv[2]) + 1) * dv[2] / dv[3]);
                mass = dv[0] * fraction;
                packets = Math.round(dv[1] * fraction);
            }
            if (k > 0) {
                x += east * dt * 3600;
                y += north * dt * 3600;
                z = Math.max(kr[1], z - w * dt * 3600);
            }
            sigma2 = 1 + 2 * kappa * ustar * maxHeight * th * 3600;
            double c2d = mass / (2 * Math.PI * sigma2), c3d = c2d / maxHeight;
            double rouse = w / (kappa * ustar), rouseIni = wInit / (kappa * ustar);

            echo.printf(Locale.ROOT, " %.4f %.6f %.6f %.6f %d %d %.6f%n",
                    th, ustar, rouse, rouseIni, packets, broken ? packets : 0, w);
            if (sed.due(th)) sed.text.append(String.format(Locale.ROOT,
                    " %.5f %.6f %.6f %.6f %.6f %.6f %.6f %.6f %d %d %.6f%n", yd, ucw, uc, delta,
                    w / (kappa * ucw), wInit / (kappa * ucw), w / (kappa * uc), wInit / (kappa * uc),
                    packets, broken ? packets : 0, w));
            if (vel.due(th)) vel.text.append(String.format(Locale.ROOT, " %.5f %.5f %.5f%n", yd, east, north));
            if (stat.due(th)) stat.text.append(String.format(Locale.ROOT,
                    " %.5f %.3f %.3f %.4f %.4f %.4f %.3f %.6e %.6e%n", yd, x, y, z, sigma2, sigma2,
                    Math.toDegrees(Math.atan2(north, east)), c2d, c3d));
            if (pos.due(th)) {
                for (long p = 0; p < packets; p++) {
                    pos.text.append(String.format(Locale.ROOT, " %.5f %d %.3f %.3f %.4f%n", yd, p + 1,
                            x + random.nextGaussian() * Math.sqrt(sigma2),
                            y + random.nextGaussian() * Math.sqrt(sigma2), z));
                }
            }
            boolean concDue = conc.due(th), bioDue = bio.due(th);
            if (concDue || bioDue) {
                StringBuilder row = new StringBuilder(String.format(Locale.ROOT, " %.5f", yd));
                for (int i = 0; i < positions.size(); i++) {
                    double c = puff(c3d, sigma2, positions.get(i)[0] - x, positions.get(i)[1] - y);
                    if (concDue) row.append(String.format(Locale.ROOT, " %.6e", c));
                    if (bioDue) lost[i] += daysLost(c, bio.values, bio.step);
                }
                if (concDue) conc.text.append(row).append('\n');
                if (bioDue) {
                    bio.text.append(String.format(Locale.ROOT, " %.5f", yd));
                    for (double l : lost) bio.text.append(String.format(Locale.ROOT, " %.5f", l));
                    bio.text.append('\n');
                }
            }
            boolean mapDue = map.due(th), bioMapDue = bioMap.due(th);
            if (mapDue || bioMapDue) {
                if (mapDue) {
                    map.text.append(String.format(Locale.ROOT, " %.5f%n", yd));
                    mapSteps++;
                }
                for (int j = 0; j < ny; j++) {
                    for (int i = 0; i < nx; i++) {
                        double c = puff(c3d, sigma2, gx[i] - x, gy[j] - y);
                        if (mapDue) map.text.append(String.format(Locale.ROOT, " %.6e%n %.6e%n", c, c * maxHeight));
                        if (bioMapDue) lostMap[j * nx + i] += daysLost(c, bioMap.values, bioMap.step);
                    }
                }
            }
            // written whole and then moved in place, as the GUI reads it while the run goes on
            write("bbltprog.out.part", "progress " + (nsteps == 0 ? 100 : 100 * k / nsteps) + "\n");
            Files.move(new File("bbltprog.out.part").toPath(), new File("bbltprog.out").toPath(),
                    StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        echo.close();

        write(sed, sed.text.toString());
        write(vel, vel.text.toString());
        write(stat, stat.text.toString());
        write(pos, pos.text.toString());
        StringBuilder head = new StringBuilder(" Concentration (mg/L) at the positions\n " + positions.size() + "\n");
        for (double[] p : positions) {
            head.append(' ');
            for (double v : p) head.append(String.format(Locale.ROOT, " %.3f", v));
            head.append('\n');
        }
        write(conc, head + " yearday c1..c" + positions.size() + "\n" + conc.text);
        StringBuilder mapHead = new StringBuilder(" " + mapSteps + "\n " + nx + "\n");
        for (int i = 0; i < nx; i++) mapHead.append(String.format(Locale.ROOT, " %.3f%n", gx[i]));
        mapHead.append(" " + ny + "\n");
        for (int j = 0; j < ny; j++) mapHead.append(String.format(Locale.ROOT, " %.3f%n", gy[j]));
        write(map, mapHead + map.text.toString());
        write(bio, bio.text.toString());
        StringBuilder grown = new StringBuilder();
        for (double l : lostMap) grown.append(String.format(Locale.ROOT, " %.5f%n", l));
        write(bioMap, grown.toString());

        write(reportFile, String.format(Locale.ROOT, "BBLT model stand-in (bbltv6_ts)%n"
                + "parameters: %s%nrun: %.2f h from yearday %.4f in %d steps of %.3f h%n"
                + "released: %.3f g in %d packets%nfinal puff centre: %.1f m east, %.1f m north, %.3f m high%n"
                + "final spread sigma^2: %.1f m^2, u* %.5f m/s, settling %.6f m/s%n",
                parameterFile, duration, start, nsteps, dt, mass, packets, x, y, z, sigma2, ustar, w));
    }

    /** Concentration (mg/L) of the puff at a distance (dx, dy) from its centre. */
    static double puff(double c3d, double sigma2, double dx, double dy) {
        return c3d * Math.exp(-(dx * dx + dy * dy) / (2 * sigma2));
    }

    /** Growth days lost over one step (h): none up to the no-effect level, all at no-growth. */
    static double daysLost(double c, double[] levels, double stepHours) {
        double noEffect = levels[0], noGrowth = levels[1];
        if (c <= noEffect) return 0;
        double part = c >= noGrowth ? 1 : (c - noEffect) / (noGrowth - noEffect);
        return part * stepHours / 24.0;
    }

    static void write(Output o, String text) throws IOException {
        if (o.on()) write(o.file, text);
    }

    static void write(String file, String text) throws IOException {
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
    }
}
