#!/usr/bin/env bash
# Maven step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars into the class folders, then compiles src/main/res with every AAR's res by Debian's
# aapt into target/resources.ap_ (read by Robolectric) and the libraries' R classes.
# The app's own R is the checked-in src/main/java/com/sybebex/certifyalert/R.java.
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r" "$t/aapt"
mkdir -p "$t/aar-unpacked" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aapt/gen"
res=()
packages=()
for scope in main test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'; fi
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
      fi
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
  -J "$t/aapt/gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --output-text-symbols "$t/aapt" -F "$t/resources.ap_"
# Library R classes are compiled; the app's generated R is left aside.
(cd "$t/aapt/gen" && find . -name R.java ! -path './com/sybebex/certifyalert/R.java' \
  -exec cp --parents {} "../../generated-sources/r/" \;)
