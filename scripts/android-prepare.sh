#!/usr/bin/env bash
# 1. Unpack the AARs that Maven resolved (paths listed by dependency:build-classpath in
#    target/aars-main.txt and target/aars-test.txt) into target/aar/{main,test}/<artifactId>-<version>/.
# 2. Compile the app's res/ together with the res/ of every unpacked AAR with Debian's aapt (v1),
# linking against Debian's framework-res.apk (API 29). Writes:
#   target/resources.ap_            resources.arsc + binary manifest + compiled res, for Robolectric
#   target/generated-sources/r/...  R.java for each package (app + --extra-packages) whose sources ship none
# Usage: android-prepare.sh BASEDIR BUILDDIR [SOURCEDIR]
#   SOURCEDIR: the Java/Kotlin sources that are compiled (default BASEDIR/src/main/java); a package
#   whose R.java (or R$*.java) is there gets no generated R.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}; mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
SRC=${3:-$BASE/src/main/java}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unpack_list() { # LISTFILE DESTDIR
  local list=$1 dest=$2 f name
  rm -rf "$dest"; mkdir -p "$dest"
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while read -r f || [ -n "$f" ]; do
    [ -n "$f" ] || continue
    name=$(basename "$f" .aar)
    [ -e "$dest/$name" ] && { echo "duplicate AAR name $name" >&2; exit 1; }
    mkdir -p "$dest/$name"
    if command -v unzip >/dev/null; then unzip -qo "$f" -d "$dest/$name"; else (cd "$dest/$name" && jar xf "$f"); fi
  done
}
unpack_list "$OUT/aars-main.txt" "$OUT/aar/main"
unpack_list "$OUT/aars-test.txt" "$OUT/aar/test"
echo "unpacked $(ls "$OUT/aar/main" | wc -l) main and $(ls "$OUT/aar/test" | wc -l) test AARs"

# aapt v1 rejects a format on a framework attr inside <declare-styleable> ("Attribute "android:alpha"
# has already been defined"; constraintlayout 2.x does this); aapt2 ignores it. Drop such formats.
# aapt v1 knows no <id name="x"/> tag (lifecycle 2.3): write it as <item type="id">.
find "$OUT/aar/main" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")

res_args=(-S "$BASE/src/main/res")   # first -S has priority over the later ones
extra=()
for d in "$OUT"/aar/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  extra+=("$(pkg_of "$d/AndroidManifest.xml")")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
# packages whose sources read R (scripts/r-packages.txt, one a line, '#' comments)
PKG_LIST=$BASE/scripts/r-packages.txt
if [ -f "$PKG_LIST" ]; then
  while read -r p; do extra+=("$p"); done < <(sed -e 's/#.*//' -e 's/[[:space:]]//g' "$PKG_LIST" | grep -v '^$')
fi
extra_csv=$(printf '%s\n' "${extra[@]}" | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)

rm -rf "$OUT/aapt-r" "$OUT/generated-sources/r"
mkdir -p "$OUT/aapt-r" "$OUT/generated-sources/r" "$OUT/assets"
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra_csv" \
  -J "$OUT/aapt-r" --output-text-symbols "$OUT/aapt-r" \
  -F "$OUT/resources.ap_"
set +x
# Keep aapt's R.java only for packages whose sources ship no R of their own (a decompiled app ships
# its R, sometimes as top-level R$string.java files, which would clash with a generated R.string).
kept=0; skipped=()
while IFS= read -r r; do
  rel=${r#"$OUT/aapt-r/"}; dir=$(dirname "$rel")
  if [ -e "$SRC/$dir/R.java" ] || compgen -G "$SRC/$dir/R\$*.java" >/dev/null; then
    skipped+=("${dir//\//.}")
  else
    mkdir -p "$OUT/generated-sources/r/$dir"; cp "$r" "$OUT/generated-sources/r/$rel"; kept=$((kept + 1))
  fi
done < <(find "$OUT/aapt-r" -name R.java)
echo "aapt: wrote R for $kept packages; sources ship R for: ${skipped[*]:-none}"

# The app's own R (shipped in src/main/java) must agree with the table aapt built (pinned by public.xml):
# compare every int constant in it with aapt's R.txt and report the ones that differ.
APP_R=$SRC/${APP_PKG//.//}/R.java
if [ -f "$APP_R" ]; then
  awk '
    function num(s,   i, v) {                       # decimal or 0x hex, in POSIX awk (mawk)
      if (s !~ /^0[xX]/) return s + 0
      s = tolower(substr(s, 3)); v = 0
      for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1
      return v
    }
    FNR == NR { if ($1 == "int") want[$2 "/" $3] = num($4); next }   # R.txt: int <type> <name> <value>
    /(^|[^A-Za-z_0-9])class[ \t]+[A-Za-z_0-9]+/ { t = " " $0; sub(/.*[^A-Za-z_0-9]class[ \t]+/, "", t); sub(/[^A-Za-z_0-9].*/, "", t); type = t }
    /(^|[^A-Za-z_0-9])int[ \t]+[A-Za-z_0-9]+[ \t]*=[ \t]*[0-9]/ {
      l = " " $0; sub(/.*[^A-Za-z_0-9]int[ \t]+/, "", l)
      name = l; sub(/[^A-Za-z_0-9].*/, "", name)
      val = l; sub(/^[^=]*=[ \t]*/, "", val); sub(/[^0-9a-fA-FxX].*/, "", val)
      key = type "/" name; n++
      if (!(key in want)) { printf "R check: %s is not in the resource table\n", key; bad++ }
      else if (num(val) != want[key]) { printf "R check: %s = %s but aapt gave 0x%08x\n", key, val, want[key]; bad++ }
    }
    END { printf "R check: %d constants of the shipped R compared, %d differ\n", n, bad + 0 }
  ' "$OUT/aapt-r/R.txt" "$APP_R"
fi
