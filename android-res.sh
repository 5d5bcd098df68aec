#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:build-classpath wrote the AAR lists).
# 1. unpacks every AAR; puts classes.jar (+ libs/*.jar) contents on the class path
#    (main AARs -> target/classes, test-only AARs such as androidx.test:monitor -> target/test-classes)
# 2. runs Debian's aapt (v1) once over app res + every main AAR's res: R.java for the app
#    and every library package, plus a binary resource apk (with assets) for Robolectric
# 3. writes com/android/tools/test_config.properties for Robolectric's DefaultManifestFactory
# Arch-independent: only bash, the JDK's `jar`, and /usr/bin/aapt.
set -euo pipefail

BASE=${1:?basedir}
T="$BASE/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_MANIFEST="$BASE/src/main/AndroidManifest.xml"
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-34}

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res.sh: installing Debian packages aapt android-framework-res" >&2
    apt-get update -qq >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >&2
  fi
  command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }
fi

# build-classpath files: one line, ':'-separated, in Maven's resolution order (direct deps first)
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$T/aar-main.txt")
mapfile -t ALL_AARS < <(split "$T/aar-all.txt")

AAR_DIR="$T/aar"
mkdir -p "$AAR_DIR" "$T/classes" "$T/test-classes"

# AAR resources are written for aapt2; rewrite the aapt2-only forms aapt v1 rejects:
#  <id name="x"/>                        -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/>   -> <attr name="android:x"/>     ("Attribute "android:x" has already been defined")
#  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction">  ("Fraction types not allowed", material 1.6)
aapt1_fixups() {
  [ -d "$1/res" ] || return 0
  # framework-res.apk is API 29: drop resource dirs qualified for API 30+ (they reference newer @android: symbols,
  # e.g. material 1.6.0 values-v31: "@android:color/system_neutral1_1000" not found). No-op for the default set.
  find "$1/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt2 <macro name="X">value</macro> (material 1.7+: 341 of them, all single-line, values all ?attr/...) is unknown to
  # aapt v1 ("Found tag macro where item is expected"): substitute every @macro/X by its value, then drop the definitions.
  # Macros are private to the library that defines them, so expanding per AAR is exact.
  expand_macros "$1/res"
  # core 1.7+: <declare-styleable ColorStateListItem> lists android:lStar (API 31; unknown to the API 29 framework-res):
  # "No resource found that matches the given name: attr 'android:lStar'". Drop it; R.java gets an alias field later.
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e '/<attr name="android:lStar"\/>/d'
  #  forward references to ids declared later in the same file: "@id/x" -> "@+id/x"
  #  ("No resource found that matches the given name (at 'checkedButton' with value '@id/...')")
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

expand_macros() { # $1 = res dir
  grep -rqs --include='*.xml' -e '<macro ' -e '@macro/' "$1" || return 0
  find "$1" -name '*.xml' -print0 | perl -e ' # file list on stdin (xargs could split it and separate definitions from uses)
    my (%m, %txt); my @files = do { local $/ = "\0"; map { chomp; $_ } <STDIN> };
    for my $f (@files) { local $/; open my $h, "<", $f or die "$f: $!"; $txt{$f} = <$h>; }
    for my $f (grep m{/values[^/]*/}, @files) { $m{$1} = $2 while $txt{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs; }
    for my $f (@files) {
      my $s = $txt{$f};
      $s =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gms;
      $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "undefined \@macro/$1 in $f\n"}ge;
      next if $s eq $txt{$f};
      open my $h, ">", $f or die "$f: $!"; print $h $s; close $h;
    }'
}

unpack() { # $1 = .aar file -> prints unpack dir
  local name; name=$(basename "$1" .aar)
  local d="$AAR_DIR/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$1")
    aapt1_fixups "$d"
    touch "$d/.done"
  fi
  echo "$d"
}

extract_classes() { # $1 = unpacked aar dir, $2 = destination class dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$2" && jar xf "$j")
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

is_main() { local a; for a in "${MAIN_AARS[@]}"; do [ "$a" = "$1" ] && return 0; done; return 1; }

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for aar in "${ALL_AARS[@]}"; do
  d=$(unpack "$aar")
  if is_main "$aar"; then
    extract_classes "$d" "$T/classes"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RES_ARGS+=(-S "$d/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a library needs its own R class only if it has resource symbols (non-empty R.txt)
    [ -n "$pkg" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg")
  else
    extract_classes "$d" "$T/test-classes"
  fi
done

GEN="$T/generated-sources/r"
OUT="$T/android"
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$APP_MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# Library R classes. `aapt --extra-packages` would write a full copy of the (2 MB) app R.java per library
# package (~80 MB of source for 40 AARs). Instead: make the app R's inner classes non-final and emit, per
# library package, `R.<type> extends <app>.R.<type>`; library bytecode reads its fields with getstatic,
# which the JVM resolves through the superclass.
APP_R="$GEN/${APP_PKG//.//}/R.java"
# core 1.7+ ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar when SDK_INT >= 31 (the attr
# was dropped above): alias it to the app-namespace lStar slot (android:lStar itself only occurs in dropped -v31 colors)
perl -pi -e 's/^(\s*public static final int )ColorStateListItem_lStar( = \d+;)/$&\n$1ColorStateListItem_android_lStar$2/' "$APP_R"
sed -i -E 's/^(    public static) final class ([A-Za-z_]+) \{/\1 class \2 {/' "$APP_R"
mapfile -t TYPES < <(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
    for ty in "${TYPES[@]}"; do echo "  public static final class $ty extends $APP_PKG.R.$ty { private $ty() {} }"; done
    echo "}"; } > "$f"
done

CFG="$T/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$CFG"
# aapt also wrote the manifest (with uses-sdk) into the apk; Robolectric wants the text manifest
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$APP_MANIFEST
android_resource_apk=$OUT/resources.ap_
EOF
echo "android-res.sh: ${#PKGS[@]} library R classes, resource apk $(wc -c < "$OUT/resources.ap_") bytes"
