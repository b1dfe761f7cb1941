// Single-file build helper, run by exec-maven-plugin as `java -cp asm.jar build/AarPrep.java ...`.
//
// 1. Unpacks classes.jar (and libs/*.jar) of every AAR into target/classes (main AARs) or
//    target/test-classes (test-only AARs): Maven resolves AARs but never puts them on a class path.
//    While copying, every non-private method whose JVM name contains '-' (Kotlin's mangled names for
//    value-class parameters, e.g. Icon-ww6aTOc, Text--4IGK_g, padding-3ABfNKs) gets a synthetic
//    alias with '-' replaced by '_' that just forwards to it, so decompiled Java that calls
//    IconKt.Icon_ww6aTOc(...) compiles and runs. ('-' is not legal in a Java identifier.)
// 2. Runs Debian's aapt over the app's res/ and every AAR's res/ to produce R.java for the app
//    package and for every library package (--extra-packages), plus a resource APK.
// 3. Writes com/android/tools/test_config.properties (what AGP writes) for Robolectric.
//
// args: aars-main.txt aars-test.txt basedir appPackage
import org.objectweb.asm.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
    static int aliases = 0;
    static Map<String, List<String>> rTxt = new HashMap<>();
    static Map<String, Integer> uniqueIds = new HashMap<>();

    public static void main(String[] a) throws Exception {
        long t0 = System.currentTimeMillis();
        Path base = Paths.get(a[2]);
        String appPkg = a[3];
        Path target = base.resolve("target");
        List<Path> mainAars = readList(Paths.get(a[0]));
        List<Path> allAars = readList(Paths.get(a[1]));
        Set<Path> mainSet = new HashSet<>(mainAars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        List<String> libPkgs = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : allAars) {
            Path dest = mainSet.contains(aar) ? classes : testClasses;
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unpackJar(in, dest); }
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String mf = new String(z.getInputStream(e).readAllBytes(), "UTF-8");
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(mf);
                        if (m.find() && hasR(z)) {
                            libPkgs.add(m.group(1));
                            rTxt.computeIfAbsent(m.group(1), k -> new ArrayList<>())
                                .add(new String(z.getInputStream(z.getEntry("R.txt")).readAllBytes(), "UTF-8"));
                        }
                    }
                }
            }
            Path r = resRoot.resolve(name).resolve("res");
            if (Files.isDirectory(r)) resDirs.add(r);
        }
        fixResources(resDirs);
        copySources(base, target.resolve("src-java"));
        long t1 = System.currentTimeMillis();
        // --- aapt
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // -Daarprep.libRes=false: experiment, leave library res/ out of the APK; R fields then come from R.txt only
        boolean libRes = !"false".equals(System.getProperty("aarprep.libRes"));
        if (libRes) for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        LinkedHashSet<String> extra = new LinkedHashSet<>(libPkgs);
        extra.remove(appPkg);
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed: " + String.join(" ", cmd));
        int filled = fillMissingRFields(gen);
        // --- Robolectric's "build system API" config (AGP normally writes this)
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");
        System.out.printf("AarPrep: %d AARs (%d main), %d R packages (%d fields filled from R.txt), %d '_' aliases, unpack %d ms, aapt %d ms%n",
                allAars.size(), mainAars.size(), extra.size() + 1, filled, aliases, t1 - t0, System.currentTimeMillis() - t1);
    }

    /** Fields a library's R.txt promises but aapt did not generate (e.g. ColorStateListItem_android_lStar,
     *  whose attribute we had to drop) are appended with the R.txt value, so library code links. */
    static int fillMissingRFields(Path gen) throws IOException {
        int n = 0;
        Pattern line = Pattern.compile("^(int|int\\[\\]) (\\w+) (\\w+) (.*)$");
        for (var e : rTxt.entrySet()) {
            Path rj = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            if (!Files.exists(rj)) continue;
            String src = Files.readString(rj);
            Map<String, Set<String>> have = new HashMap<>();
            Matcher cm = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
            Matcher fm = Pattern.compile("public static final int(?:\\[\\])? (\\w+)\\s*=").matcher(src);
            List<int[]> classStarts = new ArrayList<>(); List<String> classNames = new ArrayList<>();
            while (cm.find()) { classStarts.add(new int[]{cm.start()}); classNames.add(cm.group(1)); have.put(cm.group(1), new HashSet<>()); }
            while (fm.find()) {
                String cls = null;
                for (int i = 0; i < classStarts.size(); i++) if (classStarts.get(i)[0] < fm.start()) cls = classNames.get(i);
                have.computeIfAbsent(cls, k -> new HashSet<>()).add(fm.group(1));
            }
            Map<String, StringBuilder> add = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            for (String txt : e.getValue()) for (String l : txt.split("\n")) {
                Matcher m = line.matcher(l.trim());
                if (!m.matches()) continue;
                String type = m.group(2), name = m.group(3), val = m.group(4);
                if (have.getOrDefault(type, Set.of()).contains(name) || !seen.add(type + "." + name)) continue;
                if (m.group(1).equals("int") && !type.equals("styleable")
                        && "false".equals(System.getProperty("aarprep.libRes"))) {
                    // R.txt ids of different libraries collide (each numbers from 0x7fXX0000); give every
                    // (type, name) one unique id, the same in every package, as a merged build would.
                    val = "0x" + Integer.toHexString(uniqueIds.computeIfAbsent(type + "/" + name, k -> 0x7f800000 + uniqueIds.size()));
                }
                String decl = m.group(1).equals("int") ? "int " + name + " = " + val : "int[] " + name + " = " + val;
                add.computeIfAbsent(type, k -> new StringBuilder()).append("        public static ").append(decl).append(";\n");
                n++;
            }
            if (add.isEmpty()) continue;
            int end = src.lastIndexOf('}');
            StringBuilder extra = new StringBuilder();
            for (var a : add.entrySet()) {
                if (have.containsKey(a.getKey())) {
                    // append inside the existing nested class: insert before its closing brace
                    int s = src.indexOf("public static final class " + a.getKey() + " {");
                    int depth = 0, i = src.indexOf('{', s);
                    for (; i < src.length(); i++) { char c = src.charAt(i); if (c == '{') depth++; else if (c == '}' && --depth == 0) break; }
                    src = src.substring(0, i) + a.getValue() + "    " + src.substring(i);
                    end = src.lastIndexOf('}');
                } else {
                    extra.append("    public static final class ").append(a.getKey()).append(" {\n").append(a.getValue()).append("    }\n");
                }
            }
            src = src.substring(0, end) + extra + src.substring(end);
            Files.writeString(rj, src);
        }
        return n;
    }

    /** Copies src/main/java into target/src-java, less the files that build/left-out/*.txt name
     *  (one path under src/main/java a line, '#' starts a comment): those stay out of the build. */
    static void copySources(Path base, Path dest) throws IOException {
        Set<String> out = new HashSet<>();
        Path lists = base.resolve("build/left-out");
        if (Files.isDirectory(lists)) try (var s = Files.list(lists)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".txt"))::iterator)
                for (String l : Files.readAllLines(f)) {
                    String t = l.replaceAll("#.*", "").trim();
                    if (!t.isEmpty()) out.add(t);
                }
        }
        if (Files.exists(dest)) try (var s = Files.walk(dest)) {
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
        Path src = base.resolve("src/main/java");
        try (var s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path o = dest.resolve(rel);
                Files.createDirectories(o.getParent());
                Files.copy(f, o);
            }
        }
    }

    static boolean hasR(ZipFile z) throws IOException {
        ZipEntry r = z.getEntry("R.txt");
        return r != null && r.getSize() != 0;
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator))
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        return out;
    }

    static void unpackJar(InputStream raw, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(raw);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equalsIgnoreCase("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            byte[] b = zin.readAllBytes();
            if (n.endsWith(".class")) b = addAliases(b);
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, b);
        }
    }

    /** Adds `name_with_underscores` forwarders for methods whose JVM name contains '-'. */
    static byte[] addAliases(byte[] b) {
        ClassReader cr = new ClassReader(b);
        List<String[]> todo = new ArrayList<>();   // name, desc, access
        Set<String> existing = new HashSet<>();
        boolean[] itf = {false};
        String[] owner = {null};
        cr.accept(new ClassVisitor(Opcodes.ASM9) {
            public void visit(int v, int acc, String name, String sig, String sup, String[] itfs) {
                itf[0] = (acc & Opcodes.ACC_INTERFACE) != 0; owner[0] = name;
            }
            public MethodVisitor visitMethod(int acc, String name, String desc, String sig, String[] ex) {
                existing.add(name + desc);
                // interface instance methods are skipped: a default-method alias could clash (two
                // unrelated interfaces giving the same default) -- static ones are safe.
                if (name.indexOf('-') >= 0 && (acc & Opcodes.ACC_PRIVATE) == 0
                        && (!itf[0] || (acc & Opcodes.ACC_STATIC) != 0))
                    todo.add(new String[]{name, desc, Integer.toString(acc)});
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (todo.isEmpty()) return b;
        ClassWriter cw = new ClassWriter(cr, ClassWriter.COMPUTE_MAXS);
        cr.accept(cw, 0);
        for (String[] t : todo) {
            String alias = t[0].replace('-', '_');
            if (existing.contains(alias + t[1])) continue;
            existing.add(alias + t[1]);
            int acc = Integer.parseInt(t[2]);
            boolean stat = (acc & Opcodes.ACC_STATIC) != 0;
            int newAcc = (acc & (Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED | Opcodes.ACC_STATIC)); // not ACC_SYNTHETIC: javac ignores synthetic members
            MethodVisitor mv = cw.visitMethod(newAcc, alias, t[1], null, null);
            mv.visitCode();
            int slot = 0;
            if (!stat) { mv.visitVarInsn(Opcodes.ALOAD, 0); slot = 1; }
            for (Type at : Type.getArgumentTypes(t[1])) { mv.visitVarInsn(at.getOpcode(Opcodes.ILOAD), slot); slot += at.getSize(); }
            int op = stat ? Opcodes.INVOKESTATIC : (itf[0] ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL);
            mv.visitMethodInsn(op, owner[0], t[0], t[1], itf[0]);
            mv.visitInsn(Type.getReturnType(t[1]).getOpcode(Opcodes.IRETURN));
            mv.visitMaxs(0, 0);
            mv.visitEnd();
            aliases++;
        }
        return cw.toByteArray();
    }

    /** Debian's aapt (Android 10 era) does not know attributes added after API 29 (dropped here),
     *  nor the short form <id name="x"/> (rewritten to <item type="id" name="x"/>). */
    static void fixResources(List<Path> resDirs) throws IOException {
        Pattern bad = Pattern.compile(System.getProperty("aarprep.dropAttrs", "\\s+android:(lStar)=\"[^\"]*\"|<attr name=\"android:(lStar)\"\\s*/>"));
        Pattern id = Pattern.compile("<id\\s+name=");
        for (Path r : resDirs) {
            try (var s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    String x = Files.readString(f);
                    String y = bad.matcher(x).replaceAll("");
                    y = id.matcher(y).replaceAll("<item type=\"id\" name=");
                    if (!x.equals(y)) Files.writeString(f, y);
                }
            }
        }
    }
}
