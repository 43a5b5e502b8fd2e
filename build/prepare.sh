#!/usr/bin/env bash
# Run by Maven at generate-sources (pom.xml). Puts the unpacked AARs' classes into target/classes,
# links the app's resources with the AARs' through Debian's aapt (R and target/resources.ap_), and
# copies src/main/java and stubs/, less the files named in build/excluded.txt, to target/sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes"
if [ ! -f "$T/aars.stamp" ]; then
  mkdir -p "$T/aars"
  for a in "$T"/aar-files/*.aar; do
    unzip -qo "$a" -d "$T/aars/$(basename "$a" .aar)"
  done
  # aapt 1 knows no <id name=".."/> tag: the same resource written as an item
  find "$T"/aars/*/res -path '*/values*/*.xml' -exec sed -i 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g' {} +
  for d in "$T"/aars/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" 2>/dev/null || true; fi
    done
  done
  touch "$T/aars.stamp"
fi

rm -rf "$T/sources"
mkdir -p "$T/sources"
grep -v '^\s*\(#\|$\)' build/excluded.txt | sed 's/\s*#.*//' | sort -u > "$T/excluded.list"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./|src/main/java/|') > "$T/all.list"
(find stubs -type f \( -name '*.kt' -o -name '*.java' \)) >> "$T/all.list"
sort -u "$T/all.list" | comm -23 - "$T/excluded.list" | while read -r f; do
  rel=${f#src/main/java/}
  rel=${rel#stubs/}
  mkdir -p "$T/sources/$(dirname "$rel")"
  cp "$f" "$T/sources/$rel"
done

res=(-S src/main/res)
pkgs=()
for d in "$T"/aars/*/; do
  if [ -d "${d}res" ]; then
    res+=(-S "${d}res")
    pkgs+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/sources" -F "$T/resources.ap_"
