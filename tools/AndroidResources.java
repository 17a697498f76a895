/*
 * Compiles the app's resources and those of its AAR dependencies with aapt v1, and builds R
 * classes that agree with the one resource table it produces. main sets base and target first, and
 * filterSources and unpack depend on them. It copies the sources, minus README's exclusion list,
 * into target/src-filtered and unpacks the AARs, rewriting support-library names in their class
 * files. It then rewrites aapt2-only XML in the AAR resources and runs aapt against a small shim
 * apk. Finally it reads R.txt to write the library R classes and checks the hand-written R.java
 * files against it.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

// java tools/AndroidResources.java <basedir> <framework-res.apk>  (run by antrun, phase generate-sources)
public class AndroidResources {
 static Path base, target;

 public static void main(String[] a) throws Exception {
  // a[0] is the project directory; a[1] is the framework apk, which is passed to aapt with -I.
  base = Paths.get(a[0]).toAbsolutePath(); target = base.resolve("target");
  List<String> out = filterSources();
  // Only the main-scope AAR directories are returned, so only their res folders join the aapt run.
  // Test AARs only add classes to target/test-classes.
  List<Path> aars = unpack("main", "classes");
  unpack("test", "test-classes");
  Path tmp = clean(target.resolve("aapt")), shim = clean(target.resolve("android-shim"));
  Files.createDirectories(shim.resolve("res/values"));  // android:lStar (API 31) with its real id
  Files.writeString(shim.resolve("res/values/a.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
    + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>");
  Files.writeString(shim.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>");
  run("aapt", "package", "-f", "-x", "-M", shim + "/AndroidManifest.xml", "-S", shim + "/res", "-F", shim + "/shim.apk");
  List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
    "--non-constant-id", "--max-res-version", "29", "-M", base + "/src/main/AndroidManifest.xml",
    "-I", a[1], "-I", shim + "/shim.apk", "-S", base + "/src/main/res"));
  // The collecting pass must see every AAR before any file is written. For example, if AAR A
  // declares x as "color" and AAR B declares it as "reference|color", both files end up with
  // "color|reference", because the TreeSet sorts the formats.
  Map<String, Set<String>> attrs = new HashMap<>();  // an attr that AARs define with other formats gets their union (aapt v1 refuses both)
  for (Path d : aars) if (Files.isDirectory(d.resolve("res"))) filter(d.resolve("res"), attrs, false);
  for (Path d : aars)
   if (Files.isDirectory(d.resolve("res"))) { filter(d.resolve("res"), attrs, true); cmd.addAll(List.of("-S", d + "/res")); }
  // -J and --output-text-symbols both point at tmp, so the R.txt read next comes from this run.
  cmd.addAll(List.of("-J", tmp + "", "--output-text-symbols", tmp + "", "-F", target + "/resources.ap_"));
  run(cmd.toArray(new String[0]));
  Map<String, String[]> ids = new HashMap<>();  // "type name" -> {javaType, value}
  for (String l : Files.readAllLines(tmp.resolve("R.txt"))) {
   // A limit of 4 keeps the value whole. "int id foo 0x7f0a0001" gives {int, id, foo, 0x7f0a0001},
   // and a styleable line keeps its whole "{ 0x.., 0x.. }" list as the value.
   String[] p = l.split(" ", 4);
   ids.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
  }
  Path rOut = clean(target.resolve("generated-sources/r"));
  String app = pkg(base.resolve("src/main/AndroidManifest.xml"));
  // The app package is seeded into done, so no R is generated for it. Only the first AAR with a
  // given package gets one, and done.size() - 1 in the summary counts the generated library R
  // classes.
  Set<String> done = new HashSet<>(Set.of(app));  // app R.java is hand-written
  int missing = 0;
  for (Path d : aars) {
   Path rTxt = d.resolve("R.txt");
   String p = pkg(d.resolve("AndroidManifest.xml"));
   if (Files.exists(rTxt) && Files.size(rTxt) > 0 && done.add(p)) missing += libraryR(p, rTxt, ids, rOut);
  }
  // These R.java files are checked rather than generated. A file excluded by README is skipped.
  for (String r : List.of(app, "com.example.app_common", "com.eightbitlab.blurview")) {  // hand-written, one resource table
   String rel = "src/main/java/" + r.replace('.', '/') + "/R.java";
   if (!excluded(out, rel)) checkAppR(base.resolve(rel), ids);
  }
  System.out.printf("[android-res] %d AARs, %d library R classes (%d symbols not in the table)%n",
    aars.size(), done.size() - 1, missing);
 }

 // src/main/java and stubs/ -> target/src-filtered, less the files of README's out-of-build list (kotlinc and javac read it)
 static List<String> filterSources() throws IOException {
  String readme = Files.readString(base.resolve("README.md"));
  // Takes the fenced block after the marker; # comments and blank lines are dropped. Without the
  // marker, nothing is excluded.
  Matcher m = Pattern.compile("<!-- out-of-build -->\\s*```[^\\n]*\\n(.*?)```", Pattern.DOTALL).matcher(readme);
  List<String> out = new ArrayList<>();
  if (m.find()) for (String l : m.group(1).split("\\n")) {
   String e = l.replaceAll("#.*", "").trim();
   if (!e.isEmpty()) out.add(e);
  }
  Path dest = clean(target.resolve("src-filtered"));
  for (String root : List.of("src/main/java", "stubs")) {
   Path r = base.resolve(root);
   if (!Files.isDirectory(r)) continue;
   try (Stream<Path> s = Files.walk(r)) {
    for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
     String rel = base.relativize(f).toString().replace('\\', '/');
     if (excluded(out, rel)) continue;
     // The path is relative to its root, so src/main/java/a/B.java and stubs/a/B.java both map to
     // src-filtered/a/B.java. Files.copy without REPLACE_EXISTING then throws unless one of them
     // is excluded.
     Path d = dest.resolve(r.relativize(f).toString());
     Files.createDirectories(d.getParent());
     Files.copy(f, d);
    }
   }
  }
  return out;
 }

 static boolean excluded(List<String> out, String rel) {
  // A base-relative entry matches exactly, or as a prefix when it ends in "/". For example,
  // "stubs/me/" removes stubs/me/jessyan/autosize/AutoSizeCompat.kt.
  return out.stream().anyMatch(e -> rel.equals(e) || e.endsWith("/") && rel.startsWith(e));
 }

 static List<Path> unpack(String scope, String classes) throws IOException {
  List<Path> out = new ArrayList<>();
  Path in = target.resolve("aar-files/" + scope);
  if (!Files.isDirectory(in)) return out;
  try (Stream<Path> s = Files.list(in)) {
   // Sorting fixes the order, so when several jars share an entry path, the last one by name wins.
   for (Path f : s.sorted().collect(Collectors.toList())) {
    Path d = clean(target.resolve("aar/" + scope + "/" + f.getFileName().toString().replaceAll("\\.aar$", "")));
    unzip(f, d);
    List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
    if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> l = Files.list(d.resolve("libs"))) { l.forEach(jars::add); }
    for (Path j : jars) if (Files.exists(j)) unzip(j, target.resolve(classes));  // incl. META-INF/*.kotlin_module
    out.add(d);
   }
  }
  return out;
 }

 static void unzip(Path zip, Path dest) throws IOException {
  try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
   for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
    Path p = dest.resolve(e.getName()).normalize();
    // Skips directories, jar manifests, and any entry whose normalized path falls outside dest.
    if (e.isDirectory() || !p.startsWith(dest) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
    Files.createDirectories(p.getParent());
    if (e.getName().endsWith(".class")) Files.write(p, jetify(z.readAllBytes()));
    else Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
   }
  }
 }

 // Support-library class names -> AndroidX (what Gradle's jetifier does; SmartRefreshLayout 2.x is built on support)
 static final Map<String, String> JETIFY = Map.of(
  "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
  "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
  "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
  "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
  "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
  "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
 /**
  * The lazy body stops at ;, $, < or the end, so
  * "Landroid/support/v7/widget/RecyclerView$Adapter;" matches only up to RecyclerView. Group 1 is
  * set only for annotation/ or for v4/view/ names starting NestedScrolling, ScrollingView or
  * ViewCompat.
  */
 static final Pattern SUPPORT = Pattern.compile("android/support/(annotation/|v4/view/(?=NestedScrolling|ScrollingView|ViewCompat))?[\\w/]*?(?=[;$<]|$)");

 static String jetify(String s) {
  // The map takes priority. Otherwise a group-1 match only swaps its prefix, so
  // "android/support/v4/view/ViewCompat" becomes "androidx/core/view/ViewCompat". Any other
  // support name is left as it is.
  return SUPPORT.matcher(s).replaceAll(m -> Matcher.quoteReplacement(
   JETIFY.getOrDefault(m.group(), m.group(1) == null ? m.group() : m.group().replace("android/support/v4/view/", "androidx/core/view/").replace("android/support/annotation/", "androidx/annotation/"))));
 }

 // rewrites the constant pool's Utf8 entries (class names, descriptors); the rest of the class file is copied
 static byte[] jetify(byte[] b) throws IOException {
  DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
  ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 64);
  DataOutputStream out = new DataOutputStream(bo);
  // Copies the 4-byte magic and the 2-byte minor and 2-byte major versions.
  out.writeLong(in.readLong());  // magic, version
  int n = in.readUnsignedShort();
  out.writeShort(n);
  // constant_pool_count is n, and the entries use indices 1 to n-1.
  for (int i = 1; i < n; i++) {
   int tag = in.readUnsignedByte();
   out.writeByte(tag);
   switch (tag) {
    // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as class files. A renamed
    // entry can change length, which is harmless because entries are referenced by index, not
    // offset.
    case 1 -> out.writeUTF(jetify(in.readUTF()));
    // Long and double entries take two pool slots.
    case 5, 6 -> { out.writeLong(in.readLong()); i++; }
    case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
    case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
    // A MethodHandle entry is a 1-byte kind followed by a 2-byte index.
    case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
    // An unknown tag stops the build, because its size is unknown and every following byte would
    // be misread.
    default -> throw new IOException("constant pool tag " + tag);
   }
  }
  in.transferTo(out);
  return bo.toByteArray();
 }

 static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

 static final Pattern ATTR = Pattern.compile("<attr format=\"([^\"]*)\" name=\"(\\w+)\"/>");

 /**
  * With write false, this only collects attr formats into attrs. With write true, it rewrites
  * files, using the formats gathered from every AAR.
  */
 static void filter(Path res, Map<String, Set<String>> attrs, boolean write) throws IOException {  // aapt2-only syntax -> aapt v1
  List<Path> files;
  try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
  Map<String, String> macros = new HashMap<>();
  // Macros are gathered only within this res tree, not across AARs.
  for (Path f : files) for (Matcher m = MACRO.matcher(Files.readString(f)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
  // Ten rounds resolve macro chains up to ten levels deep. An unknown reference stays literal.
  for (int i = 0; i < 10; i++) macros.replaceAll((k, v) -> macro(v, macros));
  for (Path f : files) {
   String t = Files.readString(f), o = t;
   if (!write) {
    for (Matcher m = ATTR.matcher(t); m.find(); )
     attrs.computeIfAbsent(m.group(2), k -> new TreeSet<>()).addAll(List.of(m.group(1).split("\\|")));
    continue;
   }
   // Removes the macro definitions and substitutes their uses, but only when this tree defines any
   // macros.
   if (!macros.isEmpty()) t = macro(MACRO.matcher(t).replaceAll(""), macros);
   if (f.getParent().getFileName().toString().startsWith("values")) {
    // Handles values* folders. <id name="x"/> becomes an id item, redeclared android: attrs lose
    // their format, and <dimen name="w">50%</dimen> becomes a fraction item.
    t = t.replaceAll("<id(\\s+name=\"[^\"]+\")\\s*/>", "<item type=\"id\"$1/>")
      .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>")
      .replaceAll("<dimen name=\"([^\"]+)\">(-?[\\d.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // ATTR needs a \w name, so android:-prefixed attrs are never merged here.
    t = ATTR.matcher(t).replaceAll(r -> "<attr format=\"" + String.join("|", attrs.get(r.group(2))) + "\" name=\"" + r.group(2) + "\"/>");
   } else t = t.replace("=\"@id/", "=\"@+id/");
   // Only changed files are rewritten.
   if (!t.equals(o)) Files.writeString(f, t);
  }
 }

 static String macro(String t, Map<String, String> m) {
  return Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(m.getOrDefault(r.group(1), r.group())));
 }

 /**
  * Each symbol takes its value from the app-wide table. For example, "int drawable ic 0x7f080001"
  * takes the value stored under "drawable ic". A symbol that is absent or malformed is counted and
  * left out. The fields are not final, and TreeMap sorts the types.
  */
 static int libraryR(String pkg, Path rTxt, Map<String, String[]> ids, Path root) throws IOException {
  Map<String, StringBuilder> types = new TreeMap<>();
  int missing = 0;
  for (String l : Files.readAllLines(rTxt)) {
   String[] p = l.split(" ", 4), v = p.length == 4 ? ids.get(p[1] + " " + p[2]) : null;
   if (v == null) { missing++; continue; }
   types.computeIfAbsent(p[1], k -> new StringBuilder()).append(String.format("public static %s %s = %s%s;%n",
     v[0], p[2], v[0].equals("int[]") ? "new int[] " : "", v[1]));
  }
  StringBuilder s = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
  types.forEach((t, b) -> s.append("public static final class ").append(t).append(" {\n").append(b).append("}\n"));
  Path out = root.resolve(pkg.replace('.', '/') + "/R.java");
  Files.createDirectories(out.getParent());
  Files.writeString(out, s.append("}\n"));
  return missing;
 }

 static void checkAppR(Path r, Map<String, String[]> ids) throws IOException {
  Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"),
    field = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
  String type = null;
  List<String> bad = new ArrayList<>();
  for (String l : Files.readAllLines(r)) {
   Matcher c = cls.matcher(l), f = field.matcher(l);
   // Each class line other than R sets the type for the fields below it.
   if (c.find() && !c.group(1).equals("R")) type = c.group(1);
   if (type == null || !f.find()) continue;
   String[] got = ids.get(type + " " + f.group(1));
   // The comparison is numeric through Long.decode, so hex and decimal spellings of one id agree.
   // Every mismatch is collected and reported in one exception.
   if (got == null || !Long.decode(got[1].trim()).equals(Long.decode(f.group(2))))
    bad.add(type + "." + f.group(1) + " = " + f.group(2) + ", aapt: " + (got == null ? "no such resource" : got[1]));
  }
  if (!bad.isEmpty()) throw new IllegalStateException("R.java disagrees with aapt (pin in res/values/public.xml):\n" + String.join("\n", bad));
 }

 static String pkg(Path manifest) throws IOException {
  Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
  if (!m.find()) throw new IllegalStateException("no package in " + manifest);
  return m.group(1);
 }

 static void run(String... cmd) throws Exception {
  Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
  // Known aapt noise is dropped. Output is read to the end before waitFor, so a full pipe cannot
  // stall the process.
  String out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines()
    .filter(l -> !l.matches(".*(max res 29, skipping|entry count inconsistent|beyond type entryCount).*"))
    .collect(Collectors.joining("\n"));
  int rc = p.waitFor();
  if (!out.isEmpty()) (rc == 0 ? System.out : System.err).println(out);
  if (rc != 0) throw new IllegalStateException("aapt exited with " + rc);
 }

 static Path clean(Path p) throws IOException {
  if (Files.exists(p)) try (Stream<Path> s = Files.walk(p)) {
   // Reverse order deletes children before their parent directories. The directory is then
   // recreated empty.
   for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
  }
  return Files.createDirectories(p);
 }
}
