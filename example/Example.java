// Resolves resources by type/name in R, as a host would: java -cp target/classes example/Example.java drawable/banner
public class Example {

    public static void main(String[] args) {
        int status = 0;
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                if (slash < 0) {
                    // An argument without a slash takes the same path as a missing class or field,
                    // so it prints "no resource" and sets status 1.
                    throw new ReflectiveOperationException();
                }
                // Text before the first slash picks the nested class R$<type> and the rest names
                // the field, so "drawable/banner" reads R$drawable.banner.
                Class<?> type = Class.forName("com.quaderel.jitterbug.R$" + arg.substring(0, slash));
                int id = type.getField(arg.substring(slash + 1)).getInt(null);
                System.out.printf("%s = 0x%08x%n", arg, id);
            } catch (ReflectiveOperationException e) {
                System.err.println("no resource " + arg);
                status = 1;
            }
        }
        // Exit code is 0 only if every argument resolved, and later arguments are still tried
        // after a failure.
        System.exit(status);
    }
}
